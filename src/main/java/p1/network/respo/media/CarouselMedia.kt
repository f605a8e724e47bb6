/*
 * Holds one parsed carousel item: id and pk strings, a numeric media type, nested image versions
 * and a list of video versions, all nullable.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CarouselMedia(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "image_versions2") val imageVersions2: ImageVersions2?,
    @field:Json(name = "media_type") val mediaType: Int?,
    @field:Json(name = "pk") val pk: String?,
    @field:Json(name = "video_versions") val videoVersions: List<VideoVersion>?
)
