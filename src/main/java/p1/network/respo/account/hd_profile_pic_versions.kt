/*
 * Moshi model holding one profile picture version's nullable width, height and URL.
 */
package p1.network.respo.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class hd_profile_pic_versions(
	val width: Int?,
	val height: Int?,
	val url: String?
)
