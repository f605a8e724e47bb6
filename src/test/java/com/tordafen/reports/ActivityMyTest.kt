package com.tordafen.reports

import android.view.View
import app.databinding.FollowBinding
import com.tordafen.reports.analyse.FragmentAnalyse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: purchase flags saved before the start make the app start premium. */
@RunWith(RobolectricTestRunner::class)
class ActivityMyTest {
    @Test
    fun savedPurchaseFlagStartsPremiumAndTheAnalysisLocksOpen() {
        val analyse = startSignedIn("SP7").tab.childFragmentManager.primaryNavigationFragment as FragmentAnalyse
        assertEquals(true, analyse.satinAlimCache.premium)
        val binding = analyse.dataBinding as FollowBinding
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(binding.unfollowersIcon, binding.blockersIcon, binding.deletedAccountsIcon).map { it.visibility })
    }
}
