/*
 * Checks that the web login screen stores the signed-in session in the preferences and restarts
 * the activity on the main tabs, and that it stays on the login destination when no session comes
 * back. Each test runs signIn. It starts ActivityMy and navigates to WebViewInstaFragment. It then
 * drives the fragment's WebViewClient by hand: onPageStarted opens the loading dialog, and a real
 * POST to the local server produces the cookies. Those cookies are copied into CookieManager
 * before onPageFinished is called with the page that answer leads to. The server starts when the
 * test object is created and is stopped after each test.
 */
package com.tordafen.reports.insta

import android.os.Bundle
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InstagramBinding
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.R
import instagram.InstagramStandIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J4: the web login saves the signed-in session and starts the app over on the main tabs; without a session it stays. */
@RunWith(RobolectricTestRunner::class)
class WebViewInstaFragmentTest {
    private val server = InstagramStandIn(0).useAsEndpoints()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
    private lateinit var host: NavHostFragment
    private lateinit var fragment: WebViewInstaFragment
    private lateinit var webView: WebView
    private lateinit var activity: ActivityMy

    @After
    fun stop() = server.stop()

    /**
     * Runs every main-looper task that falls within one second of virtual time, so posted
     * navigation and dialog work completes before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the web login, signs in on the stand-in's page with [password] and lets the web view finish the answer. */
    private fun signIn(password: String) {
        // commit writes synchronously, so SP9 is already stored when ActivityMy is built on the
        // next line.
        prefs.edit().putBoolean("SP9", true).commit()
        activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_global_webViewInstaFragment, Bundle())
        idle()
        fragment = host.childFragmentManager.primaryNavigationFragment as WebViewInstaFragment
        webView = (fragment.viewBinding as InstagramBinding).webView
        // The fragment must load the server's login page on its own, before the test does anything
        // with the web view.
        assertEquals("${server.base}/accounts/login/", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // The shadowed web view does not run pages, so the test fires the client's callbacks
        // itself in the order a real load would.
        client.onPageStarted(webView, "${server.base}/accounts/login/", null)
        idle()
        assertTrue(fragment.loadingDialog!!.isShowing)

        val form = FormBody.Builder().add("username", "sam.rivers").add("password", password).build()
        // Redirects are not followed, so the Location header of the login answer can still be read
        // on the next lines.
        val reply = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("${server.base}/accounts/login/").post(form).build()).execute()
        reply.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(server.base, it) }
        // If the answer has a Location, the finished page is the base plus that path; without one
        // the finished page is the login URL again, the case of a failed sign-in.
        client.onPageFinished(webView, reply.header("Location")?.let { server.base + it } ?: "${server.base}/accounts/login/")
        idle()
        // The dialog must be closed once the page finishes, whether or not the sign-in worked.
        assertFalse(fragment.loadingDialog!!.isShowing)
    }

    @Test
    fun aSignedInPageSavesTheSessionAndOpensTheMainTabs() {
        signIn("letmein")
        // getCookie returns every cookie for the URL as one "name=value; name=value" string, which
        // is what SP1 must hold unchanged.
        val cookies = CookieManager.getInstance().getCookie(server.base + "/")
        assertEquals(cookies, prefs.getString("SP1", null))
        assertEquals(1001L, prefs.getLong("SP3", 0))
        // SP4 and SP2 must equal the values of the sessionid and csrftoken cookies found in that
        // string.
        assertTrue(cookies.contains("sessionid=${prefs.getString("SP4", null)}"))
        assertTrue(cookies.contains("csrftoken=${prefs.getString("SP2", null)}"))
        // The app starts over with the new session, and opens the main tabs.
        assertTrue(activity.isFinishing)
        // nextStartedActivity is the intent launched by the finishing activity; building an
        // activity from it shows where the restart lands.
        val next = Robolectric.buildActivity(ActivityMy::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        val nextHost = next.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.fragMain, nextHost.navController.currentDestination?.id)
    }

    @Test
    fun aPageWithoutASessionStaysOnTheLoginPage() {
        signIn("wrong")
        // With no SP3 saved, nothing from the failed sign-in reached the preferences.
        assertFalse(prefs.contains("SP3"))
        assertEquals(R.id.webViewInstaFragment, host.navController.currentDestination?.id)
    }
}
