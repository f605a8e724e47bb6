package com.tordafen.reports

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import instagram.InstagramStandIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.webkit.CookieManager
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractLoginBinding
import app.databinding.InstagramBinding
import com.android.vending.billing.InAppBillingService
import com.tordafen.reports.giris.GirisFragment
import com.tordafen.reports.insta.WebViewInstaFragment
import java.io.File

/**
 * The app's start (README "Start"): serves the Instagram stand-in on this machine, points the
 * settings at it, launches ActivityMy under Robolectric and shows the first screen: its visible
 * texts on the console and a screenshot in target/start.png. The device has the store's billing service
 * (the billing stand-in, where nothing was bought). -Dstart.session=new (default) starts
 * as a first-time user, "seen" with the intro seen and no session, "saved" signed in as sam.rivers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    @Test
    fun start() {
        val server = InstagramStandIn(0).useAsEndpoints()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
        val session = System.getProperty("start.session", "new")
        if (session != "new") prefs.putBoolean("SP9", true)
        prefs.commit()
        declareBillingService(InAppBillingService())
        var activity: Activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        settle()
        if (session == "saved") webLogin(activity as ActivityMy, server.base)
        shadowOf(activity).nextStartedActivity?.let { intent ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        server.stop()
    }

    /** Lets the screen load: runs the main looper while background work answers. */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Signs in through the login screen and the web login: its button opens the web view, and as
 * no page loads under Robolectric, the start plays the web view's part: it signs in on the
 * stand-in's login page and hands the client the signed-in page with its cookies.
 */
internal fun webLogin(activity: ActivityMy, base: String) {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    ((host.childFragmentManager.primaryNavigationFragment as GirisFragment).binding as AbstractLoginBinding).button.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val web = host.childFragmentManager.primaryNavigationFragment as WebViewInstaFragment
    val webView = (web.viewBinding as InstagramBinding).webView
    val form = FormBody.Builder().add("username", "sam.rivers").add("password", "letmein").build()
    val reply = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).post(form).build()).execute()
    reply.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(base, it) }
    shadowOf(webView).webViewClient.onPageFinished(webView, base + reply.header("Location"))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
