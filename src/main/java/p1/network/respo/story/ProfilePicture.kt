/*
 * Holds one optional uri string, null unless the "uri" key supplies it.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProfilePicture(

  @Json(name = "uri")
  val uri: String? = null
)
