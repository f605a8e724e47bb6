package app.zallatec

import com.tordafen.reports.mediagosss.modelim.Media

/**
 * OpenStories carries the built Media; OpenPremium carries a remaining time.
 */
sealed class StoriesNavEvent {
    data class OpenStories(val media : Media) : StoriesNavEvent()
    data class OpenPremium(val remainTime : Long) : StoriesNavEvent()
}
