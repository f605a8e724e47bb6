/*
 * Holds the "page_info" and "count" values of a JSON object; both are nullable and null by
 * default.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EdgeSavedMedia(
    @Json(name = "page_info")
    val pageInfo: PageInfo? = null,
    @Json(name = "count")
    val count: Int? = null
)
