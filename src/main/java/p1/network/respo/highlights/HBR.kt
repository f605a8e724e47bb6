/*
 * Holds a JSON response's status string and its tray list, both nullable.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HBR(
    @Json(name = "status")
    val status: String?,
    @Json(name = "tray")
    val tray: List<Tray>?
)
