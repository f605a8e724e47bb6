/*
 * Holds one story media item: its media type code, url and id.
 */
package com.tordafen.reports.uudett.model

import androidx.annotation.Keep

@Keep
data class UserStories(
    val media_type: Int,
    val url: String,
    val id: String,
)
