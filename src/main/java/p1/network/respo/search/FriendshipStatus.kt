/*
 * Holds three nullable relationship flags for a search user, each read from its own snake_case
 * JSON key.
 */
package p1.network.respo.search

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FriendshipStatus(
    @Json(name = "following")
    val following: Boolean?,
    @Json(name = "is_bestie")
    val isBestie: Boolean?,
    @Json(name = "is_private")
    val isPrivate: Boolean?
)
