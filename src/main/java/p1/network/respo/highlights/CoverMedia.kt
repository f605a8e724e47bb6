/*
 * Wraps the optional cropped_image_version object of a JSON payload as a nullable
 * CroppedImageVersion.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CoverMedia(
    @Json(name = "cropped_image_version")
    val croppedImageVersion: CroppedImageVersion?
)
