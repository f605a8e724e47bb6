/*
 * Holds one story media item parsed from JSON, with each property bound to a snake_case key.
 */
package p1.network.respo.feed_story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an object missing any key still builds.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemsItem(
    @param:Json(name = "is_reel_media")
	val isReelMedia: Boolean? = null,
    @param:Json(name = "media_type")
	val mediaType: Int? = null,
    @param:Json(name = "id")
	val id: String? = null,
    @param:Json(name = "can_reply")
	val canReply: Boolean? = null,
    @param:Json(name = "image_versions2")
	val imageVersions2: ImageVersions2? = null,
    @param:Json(name = "pk")
	val pk: String? = null,
    @param:Json(name = "user")
	val user: User? = null,
)
