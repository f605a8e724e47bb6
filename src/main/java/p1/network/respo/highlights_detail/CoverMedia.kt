/*
 * Holds a cover's media_id, a nullable string that defaults to null when absent.
 */
package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CoverMedia(
    @field:Json(name = "media_id") val mediaId: String? = null
)
