/*
 * Moshi model for an object holding a TrayItem list under tray, an untyped broadcasts list and a
 * status string.
 */
package p1.network.respo.feed_story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeedStoryBaseResponse(

	@Json(name="tray")
	val tray: List<TrayItem>? = null,

	@Json(name="broadcasts")
	val broadcasts: List<Any>? = null,

	@Json(name="status")
	val status: String? = null
)
