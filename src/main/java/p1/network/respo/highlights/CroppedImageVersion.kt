/*
 * Holds a JSON object's height, width and url, all nullable, so any of them may be missing.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CroppedImageVersion(
    @Json(name = "height")
    val height: Int?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "width")
    val width: Int?
)
