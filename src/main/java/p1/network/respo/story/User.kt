/*
 * Holds a user's profile fields parsed from JSON: each property maps a snake_case key, is nullable
 * and defaults to null, so any subset of keys still yields an instance. @Keep stops shrinking
 * tools from removing or renaming the class.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class User(
    @field:Json(name="is_private")
	val isPrivate: Boolean? = null,
    @field:Json(name="full_name")
	val fullName: String? = null,
    @field:Json(name="is_favorite")
	val isFavorite: Boolean? = null,
    @field:Json(name="profile_pic_id")
	val profilePicId: String? = null,
    @field:Json(name="pk")
	val pk: Long? = null,
    @field:Json(name="has_anonymous_profile_picture")
	val hasAnonymousProfilePicture: Boolean? = null,
    @field:Json(name="profile_pic_url")
	val profilePicUrl: String? = null,
    @field:Json(name="is_verified")
	val isVerified: Boolean? = null,
    @field:Json(name="username")
	val username: String? = null
)
