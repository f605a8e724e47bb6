/*
 * Maps one highlight media item from a JSON response onto a Kotlin value class, with each property
 * bound to its snake_case key through @Json. Every property is nullable and has no default, so the
 * generated adapter turns a missing key or a JSON null into null rather than failing. Nested
 * objects are decoded by the adapters for ImageVersions2, SharingFrictionInfo, User and
 * VideoVersion.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Item(
    @Json(name = "can_reply")
    val canReply: Boolean?,
    @Json(name = "can_reshare")
    val canReshare: Boolean?,
    @Json(name = "can_see_insights_as_brand")
    val canSeeInsightsAsBrand: Boolean?,
    @Json(name = "can_send_custom_emojis")
    val canSendCustomEmojis: Boolean?,
    @Json(name = "can_viewer_save")
    val canViewerSave: Boolean?,
    @Json(name = "caption")
    val caption: Any?,
    @Json(name = "caption_is_edited")
    val captionIsEdited: Boolean?,
    @Json(name = "caption_position")
    val captionPosition: Double?,
    @Json(name = "client_cache_key")
    val clientCacheKey: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "deleted_reason")
    val deletedReason: Int?,
    @Json(name = "device_timestamp")
    val deviceTimestamp: Long?,
    @Json(name = "filter_type")
    val filterType: Int?,
    @Json(name = "has_audio")
    val hasAudio: Boolean?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "image_versions2")
    val imageVersions2: ImageVersions2?,
    @Json(name = "imported_taken_at")
    val importedTakenAt: Int?,
    @Json(name = "is_in_profile_grid")
    val isInProfileGrid: Boolean?,
    @Json(name = "is_reel_media")
    val isReelMedia: Boolean?,
    @Json(name = "is_shop_the_look_eligible")
    val isShopTheLookEligible: Boolean?,
    @Json(name = "media_type")
    val mediaType: Int?,
    @Json(name = "organic_tracking_token")
    val organicTrackingToken: String?,
    @Json(name = "original_height")
    val originalHeight: Int?,
    @Json(name = "original_width")
    val originalWidth: Int?,
    @Json(name = "photo_of_you")
    val photoOfYou: Boolean?,
    @Json(name = "pk")
    val pk: Long?,
    @Json(name = "profile_grid_control_enabled")
    val profileGridControlEnabled: Boolean?,
    @Json(name = "sharing_friction_info")
    val sharingFrictionInfo: SharingFrictionInfo?,
    @Json(name = "show_one_tap_fb_share_tooltip")
    val showOneTapFbShareTooltip: Boolean?,
    @Json(name = "story_static_models")
    val storyStaticModels: List<Any?>?,
    @Json(name = "supports_reel_reactions")
    val supportsReelReactions: Boolean?,
    @Json(name = "taken_at")
    val takenAt: Int?,
    @Json(name = "user")
    val user: User?,
    @Json(name = "video_duration")
    val videoDuration: Double?,
    @Json(name = "video_versions")
    val videoVersions: List<VideoVersion>?
)
