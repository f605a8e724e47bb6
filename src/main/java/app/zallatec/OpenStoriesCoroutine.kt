package app.zallatec

import com.tordafen.reports.mediagosss.modelim.Item
import com.tordafen.reports.mediagosss.modelim.Media
import com.tordafen.reports.stories.StoriesViewModel

suspend fun openStoriesCoroutine(
    model : StoriesViewModel,
    storyId : Long,
    lastSeen : Long
) {
    try {
        model.openStoriesState.j(StoriesEvent.LoadingEvent)
        val resp = model.repository.api.getStories(storyId)
        val mapped = model.userStoriesMapper.map(resp)
        // A null mapping throws here and is reported as ErrorEvent.
        val count = mapped!!.size
        val items = mapped.map { Item(it.media_type, it.url, it.id) }
        val stories = Media(items, count)
        // lastSeen is recorded only after fetch and mapping succeed.
        model.currentClaim = lastSeen
        model.prefs.preferences.edit().putLong("SP14", lastSeen).apply()
        // DoneEvent is posted before the navigation event.
        model.openStoriesState.j(StoriesEvent.DoneEvent)
        model.viewEvents.j(StoriesNavEvent.openStories(stories))
    } catch (ex : Exception) {
        df.a.b(ex)
        model.openStoriesState.j(StoriesEvent.ErrorEvent)
    }
}
