/*
 * Holds one decoded user object. Every property is nullable, so any key may be absent. The numeric
 * id pk is a Long, while latest_reel_media is an Int.
 */
package p1.network.respo.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The account_badges elements are typed Any, so their shape is whatever Moshi's default decoding
 * of plain JSON values produces.
 */
@Keep
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "account_badges")
    val accountBadges: List<Any>?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "has_anonymous_profile_picture")
    val hasAnonymousProfilePicture: Boolean?,
    @Json(name = "is_favorite")
    val isFavorite: Boolean?,
    @Json(name = "is_private")
    val isPrivate: Boolean?,
    @Json(name = "is_unpublished")
    val isUnpublished: Boolean?,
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
