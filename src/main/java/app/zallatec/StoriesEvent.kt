package app.zallatec

/**
 * Posted by OpenStoriesCoroutine: LoadingEvent first, then DoneEvent or ErrorEvent.
 */
sealed class StoriesEvent {
    object ErrorEvent : StoriesEvent()
    object DoneEvent : StoriesEvent()
    object LoadingEvent : StoriesEvent()
}
