/*
 * Holds one story media item parsed from JSON: expiring time, media type, ids, image versions,
 * user, and video fields. Each property is nullable and defaults to null, so missing keys leave it
 * empty.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ItemsItem(
	@Json(name="expiring_at")
	val expiringAt: Long? = null,

	@Json(name="media_type")
	val mediaType: Long? = null,

	@Json(name="id")
	val id: String? = null,

	@Json(name="image_versions2")
	val imageVersions2: ImageVersions2? = null,

	@Json(name="pk")
	val pk: String? = null,

	@Json(name="user")
	val user: User? = null,

	@Json(name="video_duration")
	val videoDuration: Double? = null,

	@Json(name="has_audio")
	val hasAudio: Boolean? = null,

	@Json(name="video_versions")
	val videoVersions: List<VideoVersionsItem>? = null,

	@Json(name="video_codec")
	val videoCodec: String? = null
)
