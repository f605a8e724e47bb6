/*
 * Holds an image's "uri" from JSON, null when the key is absent.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ThumbnailImage(
    @field:Json(name="uri")
	val uri: String? = null
)
