/*
 * Holds a nullable list of candidate images, whose entries may themselves be null.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageVersions2(
    @field:Json(name = "candidates") val candidates: List<CandidatesItem?>? = null
)
