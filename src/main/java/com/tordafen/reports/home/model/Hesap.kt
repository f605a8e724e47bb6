/*
 * Holds one account's profile fields, all nullable; @Keep keeps the class from being stripped by
 * shrinking.
 */
package com.tordafen.reports.home.model

import androidx.annotation.Keep

@Keep
data class Hesap(
    val username: String?,
    val fullName: String?,
    val isPrivate: Boolean?,
    val isVerified: Boolean?,
    val pk: Long?,
    val profilePicUrl: String?
)
