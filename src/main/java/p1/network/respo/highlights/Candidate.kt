/*
 * Holds one candidate object from JSON: height, width, url and scans_profile, all four nullable.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Candidate(
    @Json(name = "height")
    val height: Int?,
    @Json(name = "scans_profile")
    val scansProfile: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "width")
    val width: Int?
)
