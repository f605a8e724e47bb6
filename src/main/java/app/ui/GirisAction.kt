package app.ui

/**
 * What the login screen's button asks for: the web sign-in.
 */
sealed class GirisAction {
    object LoginSuccess : GirisAction()
}
