package p1.network.respo.current

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds width, url and height of one picture entry; every property is nullable and defaults to
 * null when missing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HdProfilePicUrlInfo(

    @Json(name = "width")
    val width: Long? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "height")
    val height: Long? = null

)
