package app.interceptor

import app.preferences.PreferencesStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the saved session with every request: the Cookie header kept under "SP1", read anew for
 * each request so that a login or logout takes effect at once. Without one the request goes as it is.
 */
class InstagramInterceptor(private val preferencesStore: PreferencesStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = preferencesStore.preferences.getString("SP1", null)
        val request = chain.request()
        return chain.proceed(if (cookie == null) request else request.newBuilder().header("Cookie", cookie).build())
    }
}
