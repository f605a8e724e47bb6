/*
 * Starts the app signed in with the purchase flag saved, opens the analysis tab's screen and
 * checks that its cached purchase state reads premium and that the three row icons are gone.
 */
package com.tordafen.reports

import android.view.View
import app.databinding.FollowBinding
import com.tordafen.reports.analyse.FragmentAnalyse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: purchase flags saved before the start make the app start premium. */
@RunWith(RobolectricTestRunner::class)
class ActivityMyTest {
    /**
     * The app starts at construction, and JUnit builds a new instance for each test, so each test
     * gets a fresh start.
     */
    private val app = SignedIn(premium = true).start()

    @After
    fun stop() = app.server.stop()

    @Test
    fun savedPurchaseFlagStartsPremiumAndTheAnalysisLocksOpen() {
        val analyse = app.screen(R.id.n_analiz) as FragmentAnalyse
        assertEquals(true, analyse.satinAlimCache.premium)
        val binding = analyse.dataBinding as FollowBinding
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(binding.unfollowersIcon, binding.blockersIcon, binding.deletedAccountsIcon).map { it.visibility })
    }
}
