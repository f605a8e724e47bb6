/*
 * Holds the user part of a reply, with every field optional and null by default, each mapped by
 * @Json to its snake_case key.
 */
package p1.network.respo.feed_story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class User(

    @Json(name = "is_private")
    val isPrivate: Boolean? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "profile_pic_id")
    val profilePicId: String? = null,

    @Json(name = "pk")
    val pk: Long? = null,

    @Json(name = "profile_pic_url")
    val profilePicUrl: String? = null,

    @Json(name = "is_verified")
    val isVerified: Boolean? = null,

    @Json(name = "username")
    val username: String? = null
)
