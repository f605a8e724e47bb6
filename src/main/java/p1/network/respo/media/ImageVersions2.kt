/*
 * Wraps the list of Candidate image sizes parsed from a candidates JSON key.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageVersions2(
    @field:Json(name = "candidates") val candidates: List<Candidate>?
)
