/*
 * Holds one decoded response object: a required item list, plus nullable flags, a next_max_id
 * cursor string, a result count and a status, each mapped from its JSON key by @Json.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MBR(
    @Json(name = "auto_load_more_enabled")
    val autoLoadMoreEnabled: Boolean?,
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "more_available")
    val moreAvailable: Boolean?,
    @Json(name = "next_max_id")
    val nextMaxId: String?,
    @Json(name = "num_results")
    val numResults: Int?,
    @Json(name = "status")
    val status: String?
)
