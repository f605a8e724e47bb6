package app.events

/**
 * The media viewer's page [position] was selected; [url] is its media.
 */
data class PageEvent(val position: Int, val url: String)
