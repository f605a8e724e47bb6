/*
 * Moshi model binding the JSON keys scans_profile, width, url and height to nullable properties
 * that all default to null.
 */
package p1.network.respo.feed_story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CandidatesItem(

	@Json(name="scans_profile")
	val scansProfile: String? = null,

	@Json(name="width")
	val width: Int? = null,

	@Json(name="url")
	val url: String? = null,

	@Json(name="height")
	val height: Int? = null
)
