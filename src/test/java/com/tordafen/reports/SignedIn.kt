package com.tordafen.reports

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import com.tordafen.reports.analyse.AViewModel
import dagger.hilt.internal.GeneratedComponentManager
import instagram.InstagramStandIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p1.database.user.Users
import java.time.Duration
import kotlin.concurrent.thread

/**
 * Test helper: the Instagram stand-in and sam.rivers (pk 1001) signed in as the app saves a session
 * ([live] false: a session the stand-in no longer knows), with the purchase flag SP5 set by
 * [premium]; [cache] seeds users as an earlier sync saved them; [start] launches the app.
 */
class SignedIn(premium: Boolean = false, live: Boolean = true) {
    val server: InstagramStandIn = InstagramStandIn(0).useAsEndpoints()
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)!!
    lateinit var activity: ActivityMy

    init {
        val form = FormBody.Builder().add("username", "sam.rivers").add("password", "letmein").build()
        val cookies = if (!live) "sessionid=gone; ds_user_id=1001" else OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(server.base + "/accounts/login/").post(form).build()).execute()
            .headers("Set-Cookie").joinToString("; ") { it.substringBefore(';') }
        prefs.edit().putBoolean("SP9", true).putString("SP1", cookies).putLong("SP3", 1001L)
            .putString("SP4", webview.cookie(cookies, "sessionid")).putBoolean("SP5", premium).commit()
    }

    private val component get() =
        (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent2

    /** Saves [users] in the app's database (off the main thread, as Room asks). */
    fun cache(vararg users: Users) = thread { component.provideDatabase().usersDao().insertUsers(users.toList()) }.join()

    fun user(pk: Long, name: String, follower: Boolean = true, following: Boolean = false) =
        Users("${pk}_1001", name, name, false, false, null, 1001L, takipciMi = follower, takipEdiliyorMu = following)

    fun start(): SignedIn {
        activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        return this
    }

    val analysis: AViewModel get() = ViewModelProvider(activity)[AViewModel::class.java]

    /** Runs the main looper while background work answers, until [done] holds. */
    fun settle(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
        fail("the screen did not settle")
    }

    /** Waits for the analysis's sync (or its cached lists) to finish. */
    fun synced() = settle { analysis.requestedLoaded.value == true && analysis.dataLoaded == true }

    /** The nav host of the main screen's tab [graphId]. */
    fun tab(graphId: Int): NavHostFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tab = listOf(R.id.n_analiz, R.id.n_kim_bakti, R.id.n_anasayfa, R.id.n_hikaye).indexOf(graphId)
        return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentByTag("bottomNavigation#$tab") as NavHostFragment
    }
}
