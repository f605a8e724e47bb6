package com.tordafen.reports

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainActivityBinding
import app.di.DaggerAppComponent
import com.android.vending.billing.InAppBillingService
import com.tordafen.reports.analyse.AViewModel
import com.tordafen.reports.dwdwdq.FragMain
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
 * The host's part of billing on Robolectric's device: the Play Store's billing service is declared,
 * and binding it returns [store].
 */
fun declareBillingService(store: InAppBillingService) {
    val app = RuntimeEnvironment.getApplication()
    val service = ComponentName("com.android.vending", InAppBillingService::class.java.name)
    val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(service.packageName)
    shadowOf(app.packageManager).addServiceIfNotPresent(service)
    shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(bind.action))
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind.setComponent(service), service, store)
}

/**
 * Test helper: the Instagram stand-in and sam.rivers (pk 1001) signed in as the app saves a session
 * ([live] false: a session the stand-in no longer knows), with the purchase flag SP5 set by
 * [premium] (and today's restore saved, so that the daily restore keeps it); the device has the
 * store's billing service, bound to [store]. [cache] seeds users as an earlier sync saved them;
 * [start] launches the app and waits for the store's prices.
 */
class SignedIn(premium: Boolean = false, live: Boolean = true, store: InAppBillingService = InAppBillingService()) {
    val server: InstagramStandIn = InstagramStandIn(0).useAsEndpoints()
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)!!
    lateinit var activity: ActivityMy

    init {
        val form = FormBody.Builder().add("username", "sam.rivers").add("password", "letmein").build()
        val cookies = if (!live) "sessionid=gone; ds_user_id=1001" else OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(server.base + "/accounts/login/").post(form).build()).execute()
            .headers("Set-Cookie").joinToString("; ") { it.substringBefore(';') }
        prefs.edit().putBoolean("SP9", true).putString("SP1", cookies).putString("SP2", webview.cookie(cookies, "csrftoken"))
            .putLong("SP3", 1001L).putString("SP4", webview.cookie(cookies, "sessionid")).putBoolean("SP5", premium).commit()
        if (premium) prefs.edit().putLong("SP11", System.currentTimeMillis()).commit()
        declareBillingService(store)
    }

    private val component get() =
        (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent

    /** Saves [users] in the app's database (off the main thread, as Room asks). */
    fun cache(vararg users: Users) = thread { component.provideDatabase().usersDao().insertUsers(users.toList()) }.join()

    fun user(pk: Long, name: String, follower: Boolean = true, following: Boolean = false) =
        Users("${pk}_1001", name, name, false, false, null, 1001L, takipciMi = follower, takipEdiliyorMu = following)

    fun start(): SignedIn {
        activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        settle { activity.billingHelper.skuChannelC.value != null }
        return this
    }

    val analysis: AViewModel get() = ViewModelProvider(activity)[AViewModel::class.java]

    /** Runs the main looper while background work answers, until [done] holds. */
    fun settle(done: () -> Boolean = { true }): Boolean {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            Thread.sleep(50)
        }
        fail("the screen did not settle")
        return false
    }

    /** Waits for the analysis's sync (or its cached lists) to finish. */
    fun synced() = settle { analysis.requestedLoaded.value == true && analysis.dataLoaded == true }

    /** The activity's nav host and its main screen (the tabs and the drawer). */
    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val main get() = navHost.childFragmentManager.primaryNavigationFragment as FragMain

    /** The nav host of the main screen's tab [graphId]. */
    fun tab(graphId: Int): NavHostFragment {
        val tab = listOf(R.id.n_analiz, R.id.n_kim_bakti, R.id.n_anasayfa, R.id.n_hikaye).indexOf(graphId)
        return main.childFragmentManager.findFragmentByTag("bottomNavigation#$tab") as NavHostFragment
    }

    /** Selects the bottom tab [graphId] and returns its nav host. */
    fun select(graphId: Int): NavHostFragment {
        (main.binding as MainActivityBinding).bottomNavigation.selectedItemId = graphId
        settle()
        return tab(graphId)
    }

    /** The screen that the tab [graphId] shows. */
    fun screen(graphId: Int): Fragment = tab(graphId).childFragmentManager.primaryNavigationFragment!!

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
