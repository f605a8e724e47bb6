/*
 * Moshi model for one page of comments, holding the comment list, a count, paging cursors and a
 * more-comments flag.
 */
package p1.network.respo.comments

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so absent keys parse to null, and caption, typed Any, takes
 * whatever JSON shape arrives.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommentsBaseResponse(

	@Json(name="comment_count")
	val commentCount: Int? = null,

	@Json(name="comments")
	val comments: List<CommentsItem>? = null,

	@Json(name="caption")
	val caption: Any? = null,

	@Json(name="next_max_id")
	val nextMaxId: String? = null,

	@Json(name="next_min_id")
	val nextMinId: String? = null,

	@Json(name="has_more_comments")
	val hasMoreComments: Boolean? = null,

	@Json(name="status")
	val status: String? = null
)
