/*
 * Immutable post record with a required string key plus nullable flags and counts.
 */
package p1.database.posts

import androidx.annotation.Keep

@Keep
data class Posts(
    val pk: String,
    val associatePk: Long?,
    val isVideo: Boolean?,
    val viewCount: Double?,
    val likeCount: Long?,
    val commentCount: Long?,
)
