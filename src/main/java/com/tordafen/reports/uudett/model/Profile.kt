/*
 * Holds account details, with counts stored twice, as formatted text and as raw _number values,
 * plus a separate HD picture URL.
 */
package com.tordafen.reports.uudett.model

import androidx.annotation.Keep

@Keep
data class Profile(
    val pk: Long?,
    val username: String?,
    val full_name: String?,
    val is_private: Boolean?,
    val profile_pic_url: String?,
    val is_verified: Boolean?,
    val media_count: String?,
    val follower_count: String?,
    val following_count: String?,
    val follower_count_number: Long?,
    val following_count_number: Long?,
    val biography: String?,
    val txt_hd_profile_pic_url: String?
)
