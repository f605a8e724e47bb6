package com.tordafen.reports.premmmmm

import app.databinding.AbstractPremiumBinding
import com.android.billingclient.api.SkuDetails
import com.tordafen.reports.R
import com.tordafen.reports.billingLog
import com.tordafen.reports.idle
import com.tordafen.reports.startSignedIn
import com.tordafen.reports.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: the full-screen premium dialog of the analysis tab, tried by navigating to it. */
@RunWith(RobolectricTestRunner::class)
class GoldFragDiagTest {
    @Test
    fun itShowsThePlansAndEachPlanBuysItsProduct() {
        val tab = startSignedIn().tab
        tab.navController.navigate(R.id.goldFragDiag)
        idle()
        val diag = tab.childFragmentManager.fragments.last() as GoldFragDiag
        val binding = diag.binding as AbstractPremiumBinding
        assertTrue(diag.requireDialog().isShowing)
        val helper = diag.billingHelper
        // Product details as a store would send them (this device has none).
        helper.skuDetailsA = SkuDetails("""{"productId":"a"}""")
        helper.skuDetailsB = SkuDetails("""{"productId":"b"}""")
        helper.skuDetailsC = SkuDetails("""{"productId":"c"}""")
        for (card in listOf(binding.cardOne, binding.cardTwo, binding.cardThree)) {
            card.performClick()
            idle()
            binding.button.performClick()
        }
        assertEquals(listOf("a", "b", "c").map { "No billing service: cannot buy $it" }, billingLog().filter { "cannot buy" in it })
        binding.mainIcon.performClick()
        idle()
        assertEquals(R.id.fragmentAnalyse, tab.navController.currentDestination?.id)
    }
}
