/*
 * Holds one image size from JSON: pixel height and width plus its url, each possibly absent.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Candidate(
    @field:Json(name = "height") val height: Int?,
    @field:Json(name = "url") val url: String?,
    @field:Json(name = "width") val width: Int?
)
