/*
 * Records one liker tied to a postId; deletedCount defaults to zero when not given.
 */
package p1.database.likers

import androidx.annotation.Keep

@Keep
data class Liker(
    val pk: String,
    val associatePk: Long?,
    val deletedCount: Int? = 0,
    val postId: String?,
    var username: String?,
    var fullName: String?,
    var profilePicUrl: String?
)
