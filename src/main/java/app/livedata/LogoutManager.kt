package app.livedata

import app.interceptor.InstagramInterceptor
import app.preferences.PreferencesStore

/**
 * Ends the session: the saved session keys go, so the interceptor sends no session any more and
 * the next start opens the login screen.
 */
class LogoutManager(
    private val sRepo: PreferencesStore,
    private val interceptor: InstagramInterceptor
) {
    suspend fun logout() {
        sRepo.clearAll()
    }
}
