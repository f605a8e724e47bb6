/*
 * Holds one image candidate's width, URL and height; every property is nullable and defaults to
 * null.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CandidatesItem(
	@Json(name="width")
	val width: Long? = null,

	@Json(name="url")
	val url: String? = null,

	@Json(name="height")
	val height: Long? = null
)
