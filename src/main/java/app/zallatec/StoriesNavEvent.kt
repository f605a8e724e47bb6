package app.zallatec

import com.tordafen.reports.mediagosss.modelim.Media

/**
 * openStories carries the built Media; openPremium carries a remaining time.
 */
sealed class StoriesNavEvent {
    data class openStories(val media : Media) : StoriesNavEvent()
    data class openPremium(val remainTime : Long) : StoriesNavEvent()
}
