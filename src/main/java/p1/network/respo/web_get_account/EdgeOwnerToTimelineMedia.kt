/*
 * Holds the "page_info", "count" and "edges" values of a JSON object; every field is nullable and
 * defaults to null when absent.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EdgeOwnerToTimelineMedia(
    @Json(name = "page_info")
    val pageInfo: PageInfo? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "edges")
    val edges: List<Any>? = null
)
