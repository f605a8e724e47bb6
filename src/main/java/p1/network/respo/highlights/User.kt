package p1.network.respo.highlights

import androidx.annotation.Keep
import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * Every property is nullable, so a key absent from the JSON yields null. Each name string must
 * match the keys in UserJsonAdapter's options and writer.
 */
@Keep
@p_2(generateAdapter = true)
data class User(
    @k_2(name = "account_badges")
    val accountBadges: List<Any>?,
    @k_2(name = "full_name")
    val fullName: String?,
    @k_2(name = "has_anonymous_profile_picture")
    val hasAnonymousProfilePicture: Boolean?,
    @k_2(name = "is_favorite")
    val isFavorite: Boolean?,
    @k_2(name = "is_private")
    val isPrivate: Boolean?,
    @k_2(name = "is_unpublished")
    val isUnpublished: Boolean?,
    @k_2(name = "is_verified")
    val isVerified: Boolean?,
    @k_2(name = "pk")
    val pk: Long?,
    @k_2(name = "profile_pic_id")
    val profilePicId: String?,
    @k_2(name = "profile_pic_url")
    val profilePicUrl: String?,
    @k_2(name = "username")
    val username: String?
)
