/*
 * Models a media likers reply: a user count, disclaimer text, the list of liking users and a
 * status, each defaulting to null.
 */
package p1.network.respo.media_likers

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaLikersBaseResponse(

	@Json(name="user_count")
	val userCount: Int? = null,

	@Json(name="disclaimer_text")
	val disclaimerText: String? = null,

	@Json(name="users")
	val users: List<UsersItem>? = null,

	@Json(name="status")
	val status: String? = null
)
