/*
 * Holds one user record as JSON names it, with each property tied to a snake_case key. Every
 * property is nullable and defaults to null, so a key missing from the input comes out as null.
 * UserJsonAdapter reads and writes it.
 */
package p1.network.respo.current

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keeps the class and its constructors from being stripped or renamed, which UserJsonAdapter
 * relies on when it looks up the synthetic defaults constructor by reflection.
 */
@Keep
@JsonClass(generateAdapter = true)
data class User(

    @field:Json(name = "is_private")
    val isPrivate: Boolean?=null,

    @field:Json(name = "hd_profile_pic_url_info")
    val hdProfilePicUrlInfo: HdProfilePicUrlInfo?=null,

    @field:Json(name = "profile_pic_url")
    val profilePicUrl: String?=null,

    @field:Json(name = "profile_pic_id")
    val profilePicId: String?=null,

    @field:Json(name = "biography")
    val biography: String?=null,

    @field:Json(name = "has_anonymous_profile_picture")
    val hasAnonymousProfilePicture: Boolean?=null,

    @field:Json(name = "is_verified")
    val isVerified: Boolean?=null,

    @field:Json(name = "hd_profile_pic_versions")
    val hdProfilePicVersions: List<HdProfilePicVersionsItem>?=null,

    @field:Json(name = "full_name")
    val fullName: String?=null,

    @field:Json(name = "pk")
    val pk: Long?=null,

    @field:Json(name = "username")
    val username: String?=null
)
