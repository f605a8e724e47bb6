/*
 * Holds one user record from a JSON response, mapping snake_case keys to camelCase properties;
 * every property is nullable and defaults to null, so any subset of keys may be absent without
 * failing construction.
 */
package p1.network.respo.following

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UsersItem(

    @Json(name = "is_private")
    val isPrivate: Boolean? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "is_favorite")
    val isFavorite: Boolean? = null,

    @Json(name = "profile_pic_id")
    val profilePicId: String? = null,

    @Json(name = "pk")
    val pk: Long? = null,

    @Json(name = "latest_reel_media")
    val latestReelMedia: Long? = null,

    @Json(name = "has_anonymous_profile_picture")
    val hasAnonymousProfilePicture: Boolean? = null,

    @Json(name = "profile_pic_url")
    val profilePicUrl: String? = null,

    @Json(name = "is_verified")
    val isVerified: Boolean? = null,

    @Json(name = "username")
    val username: String? = null,

    @Json(name = "story_reel_media_ids")
    val storyReelMediaIds: List<Any?>? = null
)
