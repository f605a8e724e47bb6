/*
 * Top-level story reply holding an optional Reel and a status string, both null when absent.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryBaseResponse(

  @Json(name = "reel")
  val reel: Reel? = null,

  @Json(name = "status")
  val status: String? = null
)
