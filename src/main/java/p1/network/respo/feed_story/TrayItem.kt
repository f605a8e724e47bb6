/*
 * Holds one story tray entry from JSON: its counts and flags, its owner, and a list of ItemsItem
 * entries, with each property bound to a snake_case key.
 */
package p1.network.respo.feed_story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null. latest_besties_reel_media is read as a Double, while
 * latest_reel_media is an Int and id is a Long.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TrayItem(
    @param:Json(name = "media_count")
	val mediaCount: Int? = null,
    @param:Json(name = "media_ids")
	val mediaIds: List<String>? = null,
    @param:Json(name = "has_video")
	val hasVideo: Boolean? = null,
    @param:Json(name = "latest_besties_reel_media")
	val latestBestiesReelMedia: Double? = null,
    @param:Json(name = "id")
	val id: Long? = null,
    @param:Json(name = "latest_reel_media")
	val latestReelMedia: Int? = null,
    @param:Json(name = "has_besties_media")
	val hasBestiesMedia: Boolean? = null,
    @param:Json(name = "reel_type")
	val reelType: String? = null,
    @param:Json(name = "user")
	val user: User? = null,
    @param:Json(name = "items")
	val items: List<ItemsItem>? = null,
)
