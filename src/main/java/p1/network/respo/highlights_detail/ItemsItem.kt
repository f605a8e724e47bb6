/*
 * Holds one media entry from a highlights detail response, mapped from snake_case JSON keys by
 * Moshi. Every property is nullable with a null default, so absent keys leave nulls.
 * ItemsItemJsonAdapter reads and writes it.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ItemsItem(

    @Json(name = "caption")
    val caption: Any? = null,

    @Json(name = "is_reel_media")
    val isReelMedia: Boolean? = null,

    @Json(name = "media_type")
    val mediaType: Long? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "image_versions2")
    val imageVersions2: ImageVersions2? = null,

    @Json(name = "pk")
    val pk: String? = null,

    @Json(name = "video_duration")
    val videoDuration: Double? = null,

    @Json(name = "has_audio")
    val hasAudio: Boolean? = null,

    @Json(name = "video_versions")
    val videoVersions: List<VideoVersionsItem>? = null
)
