/*
 * Holds only the "edges" list of a JSON object, which is null when absent.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EdgeRelatedProfiles(
    @Json(name = "edges")
    val edges: List<Any>? = null
)
