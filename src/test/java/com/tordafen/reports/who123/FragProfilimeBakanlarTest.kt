/*
 * Starts the signed-in app with its server and waits for the first sync. It then switches the
 * bottom navigation to the visitors tab and checks that tab's list against the analysis LiveData.
 * Finally it taps the action button and waits for the premium destination.
 */
package com.tordafen.reports.who123

import app.databinding.AnalyseScreenBinding
import app.databinding.MainActivityBinding
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import com.tordafen.reports.dwdwdq.FragMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the visitors of the first sync fill the tab; without premium they stay hidden and its button opens premium. */
@RunWith(RobolectricTestRunner::class)
class FragProfilimeBakanlarTest {
    private lateinit var app: SignedIn

    /**
     * Runs after each test. Because app is lateinit, this throws if the test fails before start()
     * assigns it.
     */
    @After
    fun stop() = app.server.stop()

    @Test
    fun theVisitorsListFills() {
        app = SignedIn().start()
        app.synced()
        ((app.tab(R.id.n_analiz).parentFragment as FragMain).binding as MainActivityBinding)
            .bottomNavigation.selectedItemId = R.id.n_kim_bakti
        // The NavController is taken before the tap so that the last check reads this tab's
        // controller.
        val nav = app.tab(R.id.n_kim_bakti).navController
        app.settle { true }
        val screen = app.tab(R.id.n_kim_bakti).childFragmentManager.primaryNavigationFragment as FragProfilimeBakanlar
        val list = (screen.binding as AnalyseScreenBinding).listView
        assertEquals(app.analysis.profileVisitorsLiveData.value!!.size, list.adapter!!.itemCount)
        assert(list.adapter!!.itemCount in 4..5)
        assertEquals("without premium a visitor shows as a hidden row", 1, list.adapter!!.getItemViewType(0))
        (screen.binding as AnalyseScreenBinding).actionButton.performClick()
        app.settle { nav.currentDestination?.id == R.id.goldFrag }
    }
}
