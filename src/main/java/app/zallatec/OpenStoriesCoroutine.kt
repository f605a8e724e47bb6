/*
 * Loads stories by id, maps them into a Media of Items, saves lastSeen and reports progress
 * through the view model's LiveData. LoadingEvent is posted first, then DoneEvent followed by an
 * OpenStories event, or ErrorEvent if any step throws.
 */
package app.zallatec

import com.tordafen.reports.mediagosss.modelim.Item
import com.tordafen.reports.mediagosss.modelim.Media
import com.tordafen.reports.stories.StoriesViewModel
import logging.Logger

class OpenStoriesCoroutine(
    private val model : StoriesViewModel,
    private val storyId : Long,
    private val lastSeen : Long
) : suspend () -> Unit {
    override suspend fun invoke() {
    try {
        model.openStoriesState.postValue(StoriesEvent.LoadingEvent)
        val resp = model.iRepo.api.getStories(storyId)
        val mapped = model.userStoriesMapper.map(resp)
        // A null mapping result throws here, and the catch turns that into ErrorEvent.
        val count = mapped!!.size
        val items = mapped.map { Item(it.media_type, it.url, it.id) }
        val stories = Media(items, count)
        // lastSeen is stored in memory and under SP14 only after the fetch and mapping succeed.
        model.currentClaim = lastSeen
        model.sRepo.preferences.edit().putLong("SP14", lastSeen).apply()
        model.openStoriesState.postValue(StoriesEvent.DoneEvent)
        model.viewEvents.postValue(StoriesNavEvent.OpenStories(stories))
    } catch (ex : Exception) {
        Logger.error(ex)
        model.openStoriesState.postValue(StoriesEvent.ErrorEvent)
    }
    }
}
