/*
 * Wraps the nullable list of image candidates, which defaults to null.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageVersions2(
	@Json(name="candidates")
	val candidates: List<CandidatesItem>? = null
)
