/*
 * A nullable model of a user as it appears inside a media item, and Moshi maps each of its JSON
 * keys to a property.
 */
package p1.network.respo.usermedia

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class User(

    @Json(name = "is_private")
    val isPrivate: Boolean? = null,

    @Json(name = "is_favorite")
    val isFavorite: Boolean? = null,

    @Json(name = "profile_pic_id")
    val profilePicId: String? = null,

    @Json(name = "is_verified")
    val isVerified: Boolean? = null,

    @Json(name = "story_reel_media_ids")
    val storyReelMediaIds: List<Any?>? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "pk")
    val pk: Long? = null,

    @Json(name = "latest_reel_media")
    val latestReelMedia: Int? = null,

    @Json(name = "profile_pic_url")
    val profilePicUrl: String? = null,

    @Json(name = "username")
    val username: String? = null
)
