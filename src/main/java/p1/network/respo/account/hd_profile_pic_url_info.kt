/*
 * Nullable picture URL with integer width and height, converted by its JSON adapter.
 */
package p1.network.respo.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class hd_profile_pic_url_info(
    val url: String?,
    val width: Int?,
    val height: Int?
)
