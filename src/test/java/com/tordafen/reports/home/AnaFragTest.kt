package com.tordafen.reports.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HomeScreenBinding
import app.databinding.MainActivityBinding
import app.home.adapter.HesapAdapter
import app.home.adapter.ScreenState
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.R
import com.tordafen.reports.dwdwdq.FragMain
import com.tordafen.reports.uudett.DetailFrag
import kotlinx.coroutines.runBlocking
import instagram.InstagramStandIn
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webview.cookie
import java.time.Duration

/** The app signed in as sam.rivers on the Instagram stand-in, on its home tab; premium by a saved purchase flag. */
internal class HomeTab(premium: Boolean = false) {
    val server: InstagramStandIn = InstagramStandIn(0).useAsEndpoints()
    val host: NavHostFragment

    init {
        val form = FormBody.Builder().add("username", "sam.rivers").add("password", "letmein").build()
        val cookies = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("${server.base}/accounts/login/").post(form).build()).execute()
            .headers("Set-Cookie").joinToString("; ") { it.substringBefore(';') }
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("SP9", true)
            .putString("SP1", cookies).putString("SP2", cookie(cookies, "csrftoken")).putLong("SP3", 1001L)
            .putString("SP4", cookie(cookies, "sessionid")).putBoolean("SP5", premium).commit()
        val activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        settle()
        val main = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragMain
        (main.binding as MainActivityBinding).bottomNavigation.selectedItemId = R.id.n_anasayfa
        settle()
        host = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper while the stand-in answers, until [done] holds (or a few seconds pass). */
    fun settle(done: () -> Boolean = { false }): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** J6: the home tab searches users, opens a profile once a day for unpaid users and lists the favourites. */
@RunWith(RobolectricTestRunner::class)
class AnaFragTest {
    private lateinit var app: HomeTab

    @After
    fun stop() = app.server.stop()

    private val destination get() = app.host.navController.currentDestination?.id

    /** Types [query] in the search field and waits for the found rows. */
    private fun search(query: String): HesapAdapter {
        val binding = (app.screen as AnaFrag).binding as HomeScreenBinding
        val adapter = binding.bottomRecyclerView.adapter as HesapAdapter
        binding.includedBinding.editText.setText(query)
        assertTrue(app.settle { adapter.state == ScreenState.ContentState && binding.bottomRecyclerView.childCount > 0 })
        return adapter
    }

    @Test
    fun searchOpensAProfileOnceADay() {
        app = HomeTab()
        val adapter = search("ana")
        assertEquals(listOf("ana.lee"), adapter.differ.currentList.map { it.username })
        val list = ((app.screen as AnaFrag).binding as HomeScreenBinding).bottomRecyclerView
        assertTrue(app.texts(list).contains("Ana Lee"))

        ((app.screen as AnaFrag).binding as HomeScreenBinding).includedBinding.editText.setText("")
        assertTrue(app.settle { adapter.state == ScreenState.ErrorState && adapter.differ.currentList.isEmpty() })

        search("ana")
        list.getChildAt(0).performClick()
        assertTrue(app.settle { destination == R.id.detailFrag })
        assertEquals(1002L, app.host.navController.currentBackStackEntry!!.arguments!!.getLong("userId"))

        app.host.navController.popBackStack()
        app.settle()
        search("ana")
        ((app.screen as AnaFrag).binding as HomeScreenBinding).bottomRecyclerView.getChildAt(0).performClick()
        assertTrue(app.settle { destination == R.id.diagPrem })
        assertEquals(true, app.host.navController.currentBackStackEntry!!.arguments!!.getBoolean("timerEnabled"))
    }

    @Test
    fun profilesOpenOnceADayUnlessPremium() {
        app = HomeTab(premium = true)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
        val model = ((app.screen as AnaFrag).binding as HomeScreenBinding).viewModel
        fun lastOpen(ago: Long) {
            prefs.edit().putLong("SP13", System.currentTimeMillis() - ago).commit()
            runBlocking { model.getCurrentClaim() }
        }
        val hour = 3_600_000L
        lastOpen(hour)
        model.openUserDetail(1002L)
        assertTrue(app.settle { destination == R.id.detailFrag })
        assertTrue(System.currentTimeMillis() - prefs.getLong("SP13", 0) < hour)
        (app.screen as DetailFrag).satinAlimCache.premium = false
        app.host.navController.popBackStack()
        app.settle()

        lastOpen(23 * hour)
        model.openUserDetail(1002L)
        assertTrue(app.settle { destination == R.id.diagPrem })
        val remaining = app.host.navController.currentBackStackEntry!!.arguments!!.getLong("remainingMillis")
        assertTrue(remaining in (hour - 60_000)..hour)
        app.host.navController.popBackStack()
        app.settle()

        lastOpen(24 * hour + 1000)
        model.openUserDetail(1002L)
        assertTrue(app.settle { destination == R.id.detailFrag })
    }
}
