/*
 * Describes one followers response decoded from JSON by the adapter beside it; every field is
 * nullable and defaults to null, so any key may be absent.
 */
package p1.network.respo.followers

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FollowersBaseResponse(
    @Json(name="more_groups_available") val moreGroupsAvailable: Boolean? = null,
    @Json(name="next_max_id") val nextMaxId: String? = null,
    @Json(name="users") val users: List<UsersItem>? =null,
    @Json(name="big_list") val bigList: Boolean? = null,
    @Json(name="page_size") val pageSize: Long? = null,
    @Json(name="status") val status: String? = null
)
