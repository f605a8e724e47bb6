package app.zallatec

/**
 * Posted by openStoriesCoroutine: LoadingEvent first, then DoneEvent or ErrorEvent.
 */
sealed class StoriesEvent {
    object ErrorEvent : StoriesEvent()
    object DoneEvent : StoriesEvent()
    object LoadingEvent : StoriesEvent()
}
