/*
 * Holds one media URL, its type code as text, and its id.
 */
package com.tordafen.reports.uudett.model

import androidx.annotation.Keep

@Keep
data class PostItem(
    var url: String?,
    var mediaType: String?,
    var id: String,
)
