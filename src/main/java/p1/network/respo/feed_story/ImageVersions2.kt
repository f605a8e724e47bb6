/*
 * Moshi model wrapping a nullable list of CandidatesItem under the JSON key candidates.
 */
package p1.network.respo.feed_story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageVersions2(

	@Json(name="candidates")
	val candidates: List<CandidatesItem>? = null
)
