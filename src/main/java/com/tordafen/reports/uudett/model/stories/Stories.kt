/*
 * Holds a story's id, title and thumbnail, each of which may be null.
 */
package com.tordafen.reports.uudett.model.stories

import androidx.annotation.Keep

@Keep
data class Stories(
    val stories_id: String?,
    val stories_title: String?,
    val thumbnail: String?
)
