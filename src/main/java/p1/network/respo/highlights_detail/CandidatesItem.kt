/*
 * Holds one image candidate's width, url and height; every property is nullable and defaults to
 * null, so missing keys leave null.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CandidatesItem(

    @field:Json(name = "width")
    val width: Long? = null,

    @field:Json(name = "url")
    val url: String? = null,

    @field:Json(name = "height")
    val height: Long? = null
)
