/*
 * Holds one video version's width, height, type, id and url as read from JSON, with every field
 * nullable and defaulting to null when its key is absent.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VideoVersionsItem(
    @field:Json(name = "width")
    val width: Long? = null,
    @field:Json(name = "id")
    val id: String? = null,
    @field:Json(name = "type")
    val type: Long? = null,
    @field:Json(name = "url")
    val url: String? = null,
    @field:Json(name = "height")
    val height: Long? = null,
)
