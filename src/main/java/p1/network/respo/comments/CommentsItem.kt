/*
 * Moshi model for one entry of the comments list in CommentsBaseResponse, with its author as a
 * User.
 */
package p1.network.respo.comments

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json annotations map snake_case keys onto these properties, and every field defaults to null
 * when its key is absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommentsItem(

	@Json(name="type")
	val type: Int? = null,

	@Json(name="comment_like_count")
	val commentLikeCount: Int? = null,

	@Json(name="content_type")
	val contentType: String? = null,

	@Json(name="user_id")
	val userId: Long? = null,

	@Json(name="pk")
	val pk: String? = null,

	@Json(name="text")
	val text: String? = null,

	@Json(name="user")
	val user: User? = null,

	@Json(name="status")
	val status: String? = null
)
