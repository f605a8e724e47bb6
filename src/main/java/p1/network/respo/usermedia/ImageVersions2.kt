/*
 * Holds the candidates list of an image entry, null when the key is absent.
 */
package p1.network.respo.usermedia

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageVersions2(

	@Json(name="candidates")
	val candidates: List<CandidatesItem?>? = null
)
