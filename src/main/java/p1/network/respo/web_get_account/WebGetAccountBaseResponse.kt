/*
 * Holds eight values read from one JSON object. Each property is nullable and defaults to null, so
 * any key may be missing or null in the payload, and the Json annotations map the snake_case keys
 * to these names.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated adapter class, and Keep stops code shrinking from
 * removing or renaming this class.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WebGetAccountBaseResponse (
    @Json(name="logging_page_id") val loggingPageId: String? = null,
    @Json(name="profile_pic_edit_sync_props") val profilePicEditSyncProps: Any? = null,
    @Json(name="toast_content_on_load") val toastContentOnLoad: Any? = null,
    @Json(name="always_show_message_button_to_pro_account") val alwaysShowMessageButtonToProAccount: Boolean? = null,
    @Json(name="show_suggested_profiles") val showSuggestedProfiles: Boolean? = null,
    @Json(name="graphql") val graphql: Graphql? = null,
    @Json(name="show_follow_dialog") val showFollowDialog: Boolean? = null,
    @Json(name="show_view_shop") val showViewShop: Boolean? = null
)
