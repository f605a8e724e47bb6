package app.service

/**
 * Where the app's clients connect: Java system properties, read when a client is built. The API
 * and web bases default to the Instagram stand-in (stubs/instagram) at its usual address on this
 * machine; the login page defaults to the URL its caller gives. The start and the tests set all
 * three to the port the stand-in bound.
 */
object Endpoints {
    const val API_BASE = "reports.api.base"
    const val WEB_BASE = "reports.web.base"
    const val LOGIN_URL = "reports.login.url"
    const val DEFAULT_PORT = 8380

    @JvmStatic
    fun apiBase(): String = System.getProperty(API_BASE, "http://127.0.0.1:$DEFAULT_PORT/api/v1/")

    @JvmStatic
    fun webBase(): String = System.getProperty(WEB_BASE, "http://127.0.0.1:$DEFAULT_PORT/")

    @JvmStatic
    fun loginUrl(given: String): String = System.getProperty(LOGIN_URL, given)
}
