/*
 * Holds the "count" and "edges" values of a JSON object; both are nullable and default to null.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EdgeMutualFollowedBy(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "edges")
    val edges: List<Any>? = null
)
