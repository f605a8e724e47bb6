/*
 * Holds one highlight tray read from a JSON response, with every property nullable so that an
 * absent or null key leaves its property null. The @field:Json names tie each snake_case key to
 * its property, @JsonClass asks Moshi to generate an adapter, and @Keep keeps the class from being
 * removed or renamed by shrinking.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter builds this class by position, so reordering the parameters below would quietly swap
 * values between fields of the same type.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Tray(
    @field:Json(name = "can_gif_quick_reply")
    val canGifQuickReply: Boolean?,
    @field:Json(name = "can_reply")
    val canReply: Boolean?,
    @field:Json(name = "can_reshare")
    val canReshare: Boolean?,
    @field:Json(name = "cover_media")
    val coverMedia: CoverMedia?,
    @field:Json(name = "created_at")
    val createdAt: Int?,
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "is_pinned_highlight")
    val isPinnedHighlight: Boolean?,
    @field:Json(name = "is_sensitive_vertical_ad")
    val isSensitiveVerticalAd: Boolean?,
    @field:Json(name = "items")
    val items: List<Item>?,
    @field:Json(name = "latest_reel_media")
    val latestReelMedia: Int?,
    @field:Json(name = "media_count")
    val mediaCount: Int?,
    @field:Json(name = "prefetch_count")
    val prefetchCount: Int?,
    @field:Json(name = "ranked_position")
    val rankedPosition: Int?,
    @field:Json(name = "reel_type")
    val reelType: String?,
    @field:Json(name = "seen")
    val seen: Any?,
    @field:Json(name = "seen_ranked_position")
    val seenRankedPosition: Int?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "user")
    val user: User?
)
