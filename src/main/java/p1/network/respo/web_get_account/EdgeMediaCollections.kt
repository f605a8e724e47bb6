/*
 * Models a paged JSON block: optional page info, count and untyped edges, all defaulting to null.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EdgeMediaCollections(
    @param:Json(name = "page_info")
    val pageInfo: PageInfo? = null,
    @param:Json(name = "count")
    val count: Int? = null,
    @param:Json(name = "edges")
    val edges: List<Any>? = null
)
