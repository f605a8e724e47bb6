package app.instagram.webview

/**
 * The web sign-in: a page is Loading, a page is shown (Ready), or the page shows a signed-in
 * session whose Cookie header is [cookies].
 */
sealed class SaveState {
    object Loading : SaveState()
    object Ready : SaveState()
    data class LoggedIn(val cookies: String) : SaveState()
}
