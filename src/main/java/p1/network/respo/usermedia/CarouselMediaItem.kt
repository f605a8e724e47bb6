/*
 * Describes one carousel media entry for Moshi, with a nullable, null-defaulted media type, image
 * versions, id and pk.
 */
package p1.network.respo.usermedia

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter tells Moshi to use a generated adapter dedicated to this class.
 */
@JsonClass(
    generateAdapter = true
)
@Keep
data class CarouselMediaItem(
    @Json(
        name = "media_type"
    )
    val mediaType: Int? = null,
    @Json(
        name = "image_versions2"
    )
    val imageVersions2: ImageVersions2? = null,
    @Json(
        name = "id"
    )
    val id: String? = null,
    @Json(
        name = "pk"
    )
    val pk: String? = null
)
