/*
 * Checks the premium dialog of the analysis tab. It must show itself, and each of its three plan
 * cards followed by the buy button must start a purchase that the billing service logs as
 * cancelled. The main icon must close it. The app starts when the test object is created, so each
 * test has its own, and its server is stopped afterwards.
 */
package com.tordafen.reports.premmmmm

import app.databinding.AbstractPremiumBinding
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** J14: the full-screen premium dialog of the analysis tab, tried by navigating to it. */
@RunWith(RobolectricTestRunner::class)
class GoldFragDiagTest {
    private val app = SignedIn().start()

    @After
    fun stop() = app.server.stop()

    @Test
    fun itShowsThePlansAndEachPlanBuysItsProduct() {
        val tab = app.tab(R.id.n_analiz)
        tab.navController.navigate(R.id.goldFragDiag)
        app.settle()
        // A dialog destination is not the primary navigation fragment, so the fragment added last
        // is taken instead.
        val diag = tab.childFragmentManager.fragments.last() as GoldFragDiag
        val binding = diag.binding as AbstractPremiumBinding
        assertTrue(diag.requireDialog().isShowing)
        for (card in listOf(binding.cardOne, binding.cardTwo, binding.cardThree)) {
            card.performClick()
            app.settle()
            binding.button.performClick()
        }
        // One cancel per card, for the products a, b and c in card order; a missing or repeated
        // purchase breaks the equality.
        assertEquals(listOf("a", "b", "c").map { "Purchase of $it cancelled by the user." },
            ShadowLog.getLogsForTag("InAppBillingService").map { it.msg })
        binding.mainIcon.performClick()
        app.settle()
        // Closing the dialog leaves the tab on fragmentAnalyse.
        assertEquals(R.id.fragmentAnalyse, tab.navController.currentDestination?.id)
    }
}
