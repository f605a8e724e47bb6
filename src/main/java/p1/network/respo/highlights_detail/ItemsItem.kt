package p1.network.respo.highlights_detail

import androidx.annotation.Keep

import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * Every property is nullable and defaults to null, so any key may be absent. The adapter looks up
 * the constructor by this parameter order.
 */
@p_2(generateAdapter = true)
@Keep
data class ItemsItem(

    @k_2(name = "caption")
    val caption: Any? = null,

    @k_2(name = "is_reel_media")
    val isReelMedia: Boolean? = null,

    @k_2(name = "media_type")
    val mediaType: Long? = null,

    @k_2(name = "id")
    val id: String? = null,

    @k_2(name = "image_versions2")
    val imageVersions2: ImageVersions2? = null,

    @k_2(name = "pk")
    val pk: String? = null,

    @k_2(name = "video_duration")
    val videoDuration: Double? = null,

    @k_2(name = "has_audio")
    val hasAudio: Boolean? = null,

    @k_2(name = "video_versions")
    val videoVersions: List<VideoVersionsItem>? = null
)
