/*
 * Holds a cropped image version's width, url and height, each nullable and null when its key is
 * missing.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CroppedImageVersion(

    @field:Json(name = "width")
    val width: Long? = null,

    @field:Json(name = "url")
    val url: String? = null,

    @field:Json(name = "height")
    val height: Long? = null
)
