/*
 * Holds one candidate's url, which is null when the JSON lacks the name or gives null.
 */
package p1.network.respo.usermedia

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
@Keep
data class CandidatesItem(
    @Json(
        name = "url"
    )
    val url: String? = null
)
