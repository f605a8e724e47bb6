/*
 * Describes one user in a search result, with a nested FriendshipStatus. All ten properties are
 * nullable and map to snake_case keys through @Json names. pk is a Long, wide enough for
 * identifiers beyond the Int range, while latestReelMedia stays an Int.
 */
package p1.network.respo.search

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class User(
    @Json(name = "friendship_status")
    val friendshipStatus: FriendshipStatus?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "has_anonymous_profile_picture")
    val hasAnonymousProfilePicture: Boolean?,
    @Json(name = "is_private")
    val isPrivate: Boolean?,
    @Json(name = "is_verified")
    val isVerified: Boolean?,
    @Json(name = "latest_reel_media")
    val latestReelMedia: Int?,
    @Json(name = "pk")
    val pk: Long?,
    @Json(name = "profile_pic_id")
    val profilePicId: String?,
    @Json(name = "profile_pic_url")
    val profilePicUrl: String?,
    @Json(name = "username")
    val username: String?
)
