/*
 * Holds one video rendition's size, id, type and URL as parsed from JSON; every field is nullable,
 * so absent keys become null.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VideoVersion(

	@field:Json(name="height")
	val height: Int?,

	@field:Json(name="id")
	val id: String?,

	@field:Json(name="type")
	val type: Int?,

	@field:Json(name="url")
	val url: String?,

	@field:Json(name="width")
	val width: Int?
)
