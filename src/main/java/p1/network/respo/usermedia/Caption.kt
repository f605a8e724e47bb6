/*
 * Holds one caption record parsed by Moshi; every property is nullable with a null default, so any
 * subset of the nine JSON names may be missing.
 */
package p1.network.respo.usermedia

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Keep stops shrinking tools from removing or renaming the class that the generated adapter
 * constructs.
 */
@Keep
data class Caption(
    @Json(
        name = "type"
    )
    val type: Int? = null,
    @Json(
        name = "is_covered"
    )
    val isCovered: Boolean? = null,
    @Json(
        name = "content_type"
    )
    val contentType: String? = null,
    @Json(
        name = "user_id"
    )
    val userId: Long? = null,
    @Json(
        name = "media_id"
    )
    val mediaId: String? = null,
    @Json(
        name = "pk"
    )
    val pk: String? = null,
    @Json(
        name = "text"
    )
    val text: String? = null,
    @Json(
        name = "user"
    )
    val user: User? = null,
    @Json(
        name = "status"
    )
    val status: String? = null
)
