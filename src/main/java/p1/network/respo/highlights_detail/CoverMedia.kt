package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * mediaId defaults to null, so a missing media_id key leaves it null.
 */
@Keep
@p_2(generateAdapter = true)
data class CoverMedia(
    @field:k_2(name = "media_id") val mediaId: String? = null
)
