/*
 * One-off events posted through viewModel.events; the Open cases carry Media, and OpenUserList
 * carries a user list with its heading, info text and premium flag.
 */
package app.detail

import com.tordafen.reports.mediagosss.modelim.Media
import p1.database.user.Users

sealed class DetailEvent {

    object Refresh : DetailEvent()

    object Dismiss : DetailEvent()

    data class OpenProfilPhoto(@JvmField val media: Media) : DetailEvent()

    data class OpenStories(@JvmField val media: Media) : DetailEvent()

    data class OpenMedia(@JvmField val media: Media) : DetailEvent()

    data class OpenUserList(
        @JvmField val list: List<Users>,
        @JvmField val head: String,
        @JvmField val info: String,
        @JvmField val isPremium: Boolean
    ) : DetailEvent()

}
