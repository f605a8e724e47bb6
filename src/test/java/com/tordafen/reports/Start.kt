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
import webview.cookie
import java.io.File

/**
 * The app's start (README "Start"): serves the Instagram stand-in on this machine, points the
 * settings at it, launches ActivityMy under Robolectric and shows the first screen: its visible
 * texts on the console and a screenshot in target/start.png. -Dstart.session=new (default) starts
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
        when (System.getProperty("start.session", "new")) {
            "seen" -> prefs.putBoolean("SP9", true)
            "saved" -> {
                val cookies = signIn(server.base)
                prefs.putBoolean("SP9", true).putString("SP1", cookies).putString("SP2", cookie(cookies, "csrftoken"))
                    .putLong("SP3", cookie(cookies, "ds_user_id")!!.toLong()).putString("SP4", cookie(cookies, "sessionid"))
            }
        }
        prefs.commit()
        var activity: Activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        settle()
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

    /** Signs in on the stand-in's login page and returns the session's Cookie header. */
    private fun signIn(base: String): String {
        val form = FormBody.Builder().add("username", "sam.rivers").add("password", "letmein").build()
        val reply = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$base/accounts/login/").post(form).build()).execute()
        return reply.headers("Set-Cookie").joinToString("; ") { it.substringBefore(';') }
    }
}
