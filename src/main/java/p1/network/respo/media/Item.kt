/*
 * Holds one media item decoded from a JSON response: its identifiers, counts, flags, owner, image
 * and video versions, and any carousel children. Every property is nullable and has no default, so
 * a key missing from the payload leaves that property null. Each @Json name ties a property to its
 * snake_case key.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Item(
    @Json(name = "caption_is_edited")
    val captionIsEdited: Boolean?,
    @Json(name = "carousel_media")
    val carouselMedia: List<CarouselMedia>?,
    @Json(name = "carousel_media_count")
    val carouselMediaCount: Int?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "comment_count")
    val commentCount: Long?,
    @Json(name = "comment_likes_enabled")
    val commentLikesEnabled: Boolean?,
    @Json(name = "comment_threading_enabled")
    val commentThreadingEnabled: Boolean?,
    @Json(name = "deleted_reason")
    val deletedReason: Int?,
    @Json(name = "device_timestamp")
    val deviceTimestamp: Long?,
    @Json(name = "facepile_top_likers")
    val facepileTopLikers: List<Any?>?,
    @Json(name = "filter_type")
    val filterType: Int?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "image_versions2")
    val imageVersions2: ImageVersions2?,
    @Json(name = "like_count")
    val likeCount: Long?,
    @Json(name = "media_type")
    val mediaType: Int?,
    @Json(name = "next_max_id")
    val nextMaxId: String?,
    @Json(name = "pk")
    val pk: String?,
    @Json(name = "user")
    val user: User?,
    @Json(name = "video_versions")
    val videoVersions: List<VideoVersion>?,
    @Json(name = "view_count")
    val viewCount: Double?,
)
