/*
 * Models a JSON object that carries only an optional count, which is null when absent.
 */
package p1.network.respo.web_get_account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EdgeFollow(
    @param:Json(name = "count")
    val count: Int? = null
)
