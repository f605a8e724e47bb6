/*
 * The two login outcomes that checkLoginCoroutine writes to loginState.
 */
package app.startup

sealed class StartupEvent {
    object LoggedOut : StartupEvent()
    object LoggedIn : StartupEvent()
}
