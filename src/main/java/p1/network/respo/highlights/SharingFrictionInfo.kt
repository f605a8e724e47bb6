/*
 * Holds the two sharing-friction values that Moshi maps from snake_case JSON keys to nullable
 * Kotlin properties.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharingFrictionInfo(
    @Json(name = "bloks_app_url")
    val bloksAppUrl: Any?,
    @Json(name = "should_have_sharing_friction")
    val shouldHaveSharingFriction: Boolean?
)
