/*
 * Exercises the home tab through SignedIn: search types into the screen's field and waits until
 * the view model's request has ended and the list's first row is an account row. The tests check
 * the found rows, opening a profile and the once-a-day gate, which works from SP13, the saved time
 * of the last profile opened. Under a day since then sends the tap to the premium dialog with a
 * timer, and a day or more lets the detail screen open.
 */
package com.tordafen.reports.home

import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AccountItemBindingImpl
import app.databinding.HomeScreenBinding
import app.home.InputState
import app.home.adapter.HesapAdapter
import app.home.adapter.ScreenState
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import com.tordafen.reports.uudett.DetailFrag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J6: the home tab searches users, opens a profile once a day for unpaid users and lists the favourites. */
@RunWith(RobolectricTestRunner::class)
class AnaFragTest {
    private lateinit var app: SignedIn
    /**
     * Getters, so each use reads the tab's current host and screen after navigation has replaced
     * them.
     */
    private val host: NavHostFragment get() = app.tab(R.id.n_anasayfa)
    private val screen get() = app.screen(R.id.n_anasayfa)

    @After
    fun stop() = app.server.stop()

    private val destination get() = host.navController.currentDestination?.id

    /** Types [query] in the search field and waits for its search to end and the found rows to show. */
    private fun search(query: String): HesapAdapter {
        val binding = (screen as AnaFrag).binding as HomeScreenBinding
        val adapter = binding.bottomRecyclerView.adapter as HesapAdapter
        binding.includedBinding.editText.setText(query)
        // Waiting for an account row, not only for the request to end, gets past the placeholder
        // rows shown while loading.
        assertTrue(app.settle { !binding.viewModel!!.request.isActive &&
            binding.bottomRecyclerView.getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is AccountItemBindingImpl })
        return adapter
    }

    @Test
    fun searchOpensAProfileOnceADay() {
        app = SignedIn().start()
        app.select(R.id.n_anasayfa)
        val adapter = search("ana")
        assertEquals(listOf("ana.lee"), adapter.differ.currentList.map { it.username })
        val list = ((screen as AnaFrag).binding as HomeScreenBinding).bottomRecyclerView
        assertTrue(app.texts(list).contains("Ana Lee"))

        ((screen as AnaFrag).binding as HomeScreenBinding).includedBinding.editText.setText("")
        // An empty query puts the adapter in ErrorState with an empty list.
        assertTrue(app.settle { adapter.state == ScreenState.ErrorState && adapter.differ.currentList.isEmpty() })

        search("ana")
        // Results landing while the placeholder rows are scrolled down replace them at once: a
        // scroll before the next frame asks only for rows that exist.
        val model = ((screen as AnaFrag).binding as HomeScreenBinding).viewModel!!
        model.viewState.value = InputState.PendingInputState
        app.settle()
        // Row 14 exists only while the pending state shows its placeholders.
        list.scrollToPosition(14)
        app.settle()
        model.viewState.value = InputState.ValidInputState
        list.scrollBy(0, -list.height)
        app.settle()
        // One child: the single result replaced the placeholders rather than being scrolled out of
        // view.
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        assertTrue(app.settle { destination == R.id.detailFrag })
        // The found user's id is passed as the detail screen's userId argument.
        assertEquals(1002L, host.navController.currentBackStackEntry!!.arguments!!.getLong("userId"))

        host.navController.popBackStack()
        app.settle()
        search("ana")
        ((screen as AnaFrag).binding as HomeScreenBinding).bottomRecyclerView.getChildAt(0).performClick()
        // The same profile again on the same day, without premium, now opens the dialog with its
        // timer, since the first open was saved.
        assertTrue(app.settle { destination == R.id.diagPrem })
        assertEquals(true, host.navController.currentBackStackEntry!!.arguments!!.getBoolean("timerEnabled"))
    }

    @Test
    fun profilesOpenOnceADayUnlessPremium() {
        // Starts premium so the first open passes; the detail screen's cached flag is then set to
        // false so the later opens are gated.
        app = SignedIn(premium = true).start()
        app.select(R.id.n_anasayfa)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
        val model = ((screen as AnaFrag).binding as HomeScreenBinding).viewModel
        // Saves SP13 as [ago] ms before now and has the view model read it again, so the next
        // openUserDetail sees that time.
        fun lastOpen(ago: Long) {
            prefs.edit().putLong("SP13", System.currentTimeMillis() - ago).commit()
            runBlocking { model.getCurrentClaim() }
        }
        val hour = 3_600_000L
        lastOpen(hour)
        model.openUserDetail(1002L)
        assertTrue(app.settle { destination == R.id.detailFrag })
        // The open rewrote SP13 to the current time, less than an hour ago.
        assertTrue(System.currentTimeMillis() - prefs.getLong("SP13", 0) < hour)
        (screen as DetailFrag).satinAlimCache.premium = false
        host.navController.popBackStack()
        app.settle()

        lastOpen(23 * hour)
        model.openUserDetail(1002L)
        assertTrue(app.settle { destination == R.id.diagPrem })
        val remaining = host.navController.currentBackStackEntry!!.arguments!!.getLong("remainingMillis")
        // 23 hours ago leaves one hour of the day, so remainingMillis lies between 59 minutes and
        // an hour, allowing for the time the steps take.
        assertTrue(remaining in (hour - 60_000)..hour)
        host.navController.popBackStack()
        app.settle()

        // 24 hours and one second ago: the day has passed, and the profile opens again.
        lastOpen(24 * hour + 1000)
        model.openUserDetail(1002L)
        assertTrue(app.settle { destination == R.id.detailFrag })
    }
}
