/*
 * Models a reel with a media count, id list, numeric id, latest media value, type, owner and its
 * ItemsItem list. Every property is nullable and defaults to null.
 */
package p1.network.respo.story

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Reel(

  @Json(name = "media_count")
  val mediaCount: Long? = null,

  @Json(name = "media_ids")
  val mediaIds: List<String>? = null,

  @Json(name = "id")
  val id: Long? = null,

  @Json(name = "latest_reel_media")
  val latestReelMedia: Long? = null,

  @Json(name = "reel_type")
  val reelType: String? = null,

  @Json(name = "user")
  val user: User? = null,

  @Json(name = "items")
  val items: List<ItemsItem>? = null
)
