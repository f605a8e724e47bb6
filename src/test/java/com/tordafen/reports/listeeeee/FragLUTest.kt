/*
 * Checks that the user list screens open with the expected users from each entry point: the
 * analysis rows, a profile's following container, and a direct navigation to FragMLU. Each test
 * builds its own SignedIn app, starts it, and works inside one tab's NavHostFragment. It waits on
 * app.settle until a destination or a loaded value shows up. The server is stopped after each
 * test, so every test must assign app.
 */
package com.tordafen.reports.listeeeee

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.databinding.FollowBinding
import app.databinding.ListScreenBinding
import app.databinding.MainBinding
import app.databinding.ProfileFragmentBinding
import app.di.MediaListUserAction
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import com.tordafen.reports.analyse.FragmentAnalyse
import com.tordafen.reports.dwdwdq.FragMain
import com.tordafen.reports.uudett.DetailFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: the user lists open with their users (FragLU from the analysis, FragLUU from a profile, FragMLU). */
@RunWith(RobolectricTestRunner::class)
class FragLUTest {
    private lateinit var app: SignedIn

    @After
    fun stop() = app.server.stop()

    /**
     * Looks up the tab whose id is the nav graph's id and returns its primary fragment; the !!
     * fails when none is primary.
     */
    private fun NavController.shown() = app.tab(graph.id).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun eachAnalysisRowOpensItsList() {
        app = SignedIn(premium = true)
        app.cache(app.user(1007, "fay.sun", following = true), app.user(1099, "quinn.hidden"), app.user(2001, "gone.away"))
        app.start().synced()
        val nav = app.tab(R.id.n_analiz).navController
        val sizes = listOf(3, 7, 12, 1, 1, 1)
        for (row in 0..5) {
            // The binding is read again on each pass, after the return to the analysis screen at
            // the end of the previous pass.
            val b = (nav.shown() as FragmentAnalyse).dataBinding as FollowBinding
            listOf(b.nonFollowersRow, b.notFollowingBackRow, b.newFollowersRow, b.unfollowersRow, b.blockersRow,
                b.deletedAccountsRow)[row].performClick()
            app.settle { nav.currentDestination?.id == R.id.fragLU }
            val list = (nav.shown() as FragLU).binding as ListScreenBinding
            assertEquals(sizes[row], list.recyclerView.adapter!!.itemCount)
            // Tapping the bar's title returns to the analysis screen, which the next pass needs
            // before it can click the next row.
            list.barBinding.textView.performClick()
            app.settle { nav.currentDestination?.id == R.id.fragmentAnalyse }
        }
    }

    @Test
    fun aProfileHandsItsListToFragLUU() {
        app = SignedIn(premium = true).start()
        app.settle { true }
        ((app.tab(R.id.n_analiz).parentFragment as FragMain).binding as app.databinding.MainActivityBinding)
            .bottomNavigation.selectedItemId = R.id.n_anasayfa
        val nav = app.tab(R.id.n_anasayfa).navController
        nav.navigate(R.id.action_global_userDetailFragment, bundleOf("userId" to 1002L))
        val detail = { (nav.shown() as DetailFrag).binding as ProfileFragmentBinding }
        // Waits for the profile's following list, because its size is the count the opened list
        // must show.
        app.settle { detail().viewModel.followingList.value != null }
        val users = detail().viewModel.followingList.value!!
        assertTrue(users.isNotEmpty())
        detail().followingContainer.performClick()
        app.settle { nav.currentDestination?.id == R.id.fragLUU }
        val list = (nav.shown() as FragLUU).binding as ListScreenBinding
        assertEquals(users.size, list.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun fragMLUOpensWhenNavigatedTo() {
        app = SignedIn().start()
        app.settle { true }
        val nav = app.tab(R.id.n_analiz).navController
        nav.navigate(MediaListUserAction("1", "Posts", "Likes"))
        app.settle { nav.currentDestination?.id == R.id.fragMLU }
        val screen = (nav.shown() as FragMLU).binding as MainBinding
        assertEquals("Posts", screen.vidBinding.textView.text.toString())
        assertEquals(screen.recyclerView.adapter, (nav.shown() as FragMLU).listAdapter)
        // The screen has two tabs, and selecting the second one must leave the list empty.
        assertEquals(2, screen.tabLayout.tabCount)
        screen.tabLayout.getTabAt(1)!!.select()
        assertEquals(0, screen.recyclerView.adapter!!.itemCount)
    }
}
