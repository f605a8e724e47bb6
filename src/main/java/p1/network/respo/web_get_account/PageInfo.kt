/*
 * Holds the has_next_page flag from JSON, null when the key is absent.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PageInfo (
    @Json(name="has_next_page") val hasNextPage: Boolean? = null
)
