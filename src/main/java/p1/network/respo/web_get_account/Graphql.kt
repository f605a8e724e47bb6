/*
 * Holds the optional user object decoded from the JSON user key.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Graphql (
    @Json(name="user") val user: User? = null
)
