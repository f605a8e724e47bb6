/*
 * Holds one favourited account's profile fields, keyed by a numeric pk.
 */
package p1.database.favourite

import androidx.annotation.Keep

@Keep
data class Favourites(
    val username: String?,
    val fullName: String?,
    val isPrivate: Boolean?,
    val isVerified: Boolean?,
    val pk: Long,
    val profilePicUrl: String?
)
