/*
 * Describes one highlight reel in a highlights detail response, including its cover media, media
 * ids and count, title, and its entries as a list of ItemsItem. Every property is nullable with a
 * null default, and Moshi maps the snake_case keys named in each Json annotation.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReelContent(

    @Json(name = "cover_media")
    val coverMedia: CoverMedia? = null,

    @Json(name = "media_count")
    val mediaCount: Long? = null,

    @Json(name = "media_ids")
    val mediaIds: List<String>? = null,

    @Json(name = "created_at")
    val createdAt: Long? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "seen")
    val seen: Any? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "latest_reel_media")
    val latestReelMedia: Long? = null,

    @Json(name = "reel_type")
    val reelType: String? = null,

    @Json(name = "items")
    val items: List<ItemsItem>? = null
)
