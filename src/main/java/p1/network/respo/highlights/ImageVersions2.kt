/*
 * Holds the nullable candidates list parsed from a JSON object's candidates array.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageVersions2(
    @Json(name = "candidates")
    val candidates: List<Candidate>?
)
