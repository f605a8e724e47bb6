/*
 * Carries one search response: the has_more flag, a result count, a status string and a list of
 * User entries that may be null, every field nullable.
 */
package p1.network.respo.search

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SBR(
    @Json(name = "has_more")
    val hasMore: Boolean?,
    @Json(name = "num_results")
    val numResults: Int?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "users")
    val users: List<User?>?
)
