/*
 * Models a JSON response object holding a list of UsersItem entries plus paging and status fields.
 * @Json maps each snake_case key, and every property is nullable with a null default, so absent
 * keys decode to null.
 */
package p1.network.respo.following

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FollowingBaseResponse(

    @Json(name = "more_groups_available")
    val moreGroupsAvailable: Boolean? = null,

    @Json(name = "next_max_id")
    val nextMaxId: String? = null,

    @Json(name = "users")
    val users: List<UsersItem>? = null,

    @Json(name = "big_list")
    val bigList: Boolean? = null,

    @Json(name = "page_size")
    val pageSize: Long? = null,

    @Json(name = "status")
    val status: String? = null
)
