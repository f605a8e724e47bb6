/*
 * Holds a parsed response object with an optional user and status, each null when the key is
 * absent.
 */
package p1.network.respo.current

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrentBaseResponse(

    @Json(name = "user")
    val user: User? = null,

    @Json(name = "status")
    val status: String? = null

)
