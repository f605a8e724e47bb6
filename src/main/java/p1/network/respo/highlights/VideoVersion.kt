package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * All fields are nullable, so absent keys yield null rather than an error.
 */
@Keep
@p_2(generateAdapter = true)
data class VideoVersion(
    @k_2(name = "height")
    val height: Int?,
    @k_2(name = "id")
    val id: String?,
    @k_2(name = "type")
    val type: Int?,
    @k_2(name = "url")
    val url: String?,
    @k_2(name = "width")
    val width: Int?
)
