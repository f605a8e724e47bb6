package p1.network.respo.highlights_detail

import androidx.annotation.Keep

import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * Every property is nullable with a null default, so any key may be absent. Each entry of items is
 * read as an ItemsItem.
 */
@p_2(generateAdapter = true)
@Keep
data class ReelContent(

    @k_2(name = "cover_media")
    val coverMedia: CoverMedia? = null,

    @k_2(name = "media_count")
    val mediaCount: Long? = null,

    @k_2(name = "media_ids")
    val mediaIds: List<String>? = null,

    @k_2(name = "created_at")
    val createdAt: Long? = null,

    @k_2(name = "title")
    val title: String? = null,

    @k_2(name = "seen")
    val seen: Any? = null,

    @k_2(name = "id")
    val id: String? = null,

    @k_2(name = "latest_reel_media")
    val latestReelMedia: Long? = null,

    @k_2(name = "reel_type")
    val reelType: String? = null,

    @k_2(name = "items")
    val items: List<ItemsItem>? = null
)
