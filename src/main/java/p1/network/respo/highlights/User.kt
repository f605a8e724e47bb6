/*
 * Holds one user record parsed from JSON, with every field nullable, so a missing key and an
 * explicit null both give null.
 */
package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    @Json(name = "pk")
    val pk: Long?,
    @Json(name = "profile_pic_id")
    val profilePicId: String?,
    @Json(name = "profile_pic_url")
    val profilePicUrl: String?,
    @Json(name = "username")
    val username: String?
)
