/*
 * Nullable account profile fields, each tied to the same-named JSON key by UserJsonAdapter,
 * including a list of hd_profile_pic_versions and one hd_profile_pic_url_info.
 */
package p1.network.respo.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class User(
    val pk: Long?,
    val username: String?,
    val full_name: String?,
    val is_private: Boolean?,
    val profile_pic_url: String?,
    val is_verified: Boolean?,
    val has_anonymous_profile_picture: Boolean?,
    val media_count: Long?,
    val follower_count: Long?,
    val following_count: Long?,
    val biography: String?,
    val hd_profile_pic_versions: List<hd_profile_pic_versions>?,
    val hd_profile_pic_url_info: hd_profile_pic_url_info?
)
