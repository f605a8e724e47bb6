/*
 * Describes one post with its media id, type, thumbnail, items and reel or carousel flags.
 */
package com.tordafen.reports.uudett.model

import androidx.annotation.Keep

@Keep
data class Posts(
    val media_id: String?,
    var type: Int?,
    var thumbnail: String?,
    var url_list: List<PostItem>,
    var isReel: Boolean = false,
    var isCaurasel: Boolean = false
)
