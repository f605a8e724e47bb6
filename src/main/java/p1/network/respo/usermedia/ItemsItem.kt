/*
 * Describes a media item with counts, flags, owner, image and video versions, carousel children
 * and a next_max_id string, each property bound to a snake_case JSON key through @Json.
 */
package p1.network.respo.usermedia

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p1.network.respo.story.VideoVersionsItem

@Keep
@JsonClass(generateAdapter = true)
data class ItemsItem(

	@Json(name="comment_count")
	val commentCount: Int? = null,

	@Json(name="carousel_media")
	val carouselMedia: List<CarouselMediaItem?>? = null,

	@Json(name="media_type")
	val mediaType: Int? = null,

	@Json(name="id")
	val id: String? = null,

	@Json(name="like_count")
	val likeCount: Int? = null,

	@Json(name="comment_likes_enabled")
	val commentLikesEnabled: Boolean? = null,

	@Json(name="top_likers")
	val topLikers: List<String?>? = null,

	@Json(name="carousel_media_count")
	val carouselMediaCount: Int? = null,

	@Json(name="pk")
	val pk: String? = null,

	@Json(name="user")
	val user: User? = null,

	@Json(name="has_more_comments")
	val hasMoreComments: Boolean? = null,

	@Json(name="image_versions2")
	val imageVersions2: ImageVersions2? = null,

	@Json(name="video_duration")
	val videoDuration: Double? = null,

	@Json(name="has_audio")
	val hasAudio: Boolean? = null,

	@Json(name="video_versions")
	val videoVersions: List<VideoVersionsItem?>? = null,
    @Json(name="view_count")
    val viewCount: Int? = null,
	@Json(name="next_max_id")
	val nextMaxId: String? = null
)
