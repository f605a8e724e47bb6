/*
 * Checks the premium screen that the drawer opens. It shows the three plans with the billing
 * service's prices and the second card preselected, and the main icon goes back. Buying each plan
 * in turn ends in three cancels and leaves the user unpaid. openFromDrawer performs the drawer
 * menu item's action on the main activity's navigation view instead of tapping, and reads
 * GoldFrag's binding from the app's nav host. Every test starts its own SignedIn app and stops its
 * server afterwards.
 */
package com.tordafen.reports.premmmmmmmm

import app.databinding.AbstractPremiumBinding
import app.databinding.MainActivityBinding
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** J14: the premium screen, opened from the drawer: its plans with the store's prices, the buy button and back. */
@RunWith(RobolectricTestRunner::class)
class GoldFragTest {
    private val app = SignedIn().start()

    @After
    fun stop() = app.server.stop()

    private fun openFromDrawer(): AbstractPremiumBinding {
        (app.main.binding as MainActivityBinding).navigationView.menu.performIdentifierAction(R.id.drawer_premium, 0)
        app.settle()
        return (app.navHost.childFragmentManager.primaryNavigationFragment as GoldFrag).binding as AbstractPremiumBinding
    }

    @Test
    fun drawerOpensThePlansWithTheStorePricesAndBackLeaves() {
        val binding = openFromDrawer()
        assertEquals(R.id.goldFrag, app.navHost.navController.currentDestination?.id)
        // The prices of stubs/billing/com/android/vending/billing/products.json.
        assertEquals(listOf("$2.99 / weekly", "$7.99 / monthly", "$39.99 / yearly"),
            listOf(binding.valueOne, binding.valueTwo, binding.valueThree).map { it.text.toString() })
        // The second card is selected before the user taps anything.
        assertTrue(binding.cardTwo.isSelected)
        binding.mainIcon.performClick()
        app.settle()
        // The main icon returns to fragMain, the screen the drawer was opened from.
        assertEquals(R.id.fragMain, app.navHost.navController.currentDestination?.id)
    }

    @Test
    fun eachCardBuysItsOwnProductAtTheStoreAndTheUserStaysUnpaid() {
        val binding = openFromDrawer()
        for (card in listOf(binding.cardOne, binding.cardTwo, binding.cardThree)) {
            card.performClick()
            app.settle()
            // Each click selects its own card before the button buys that card's product.
            assertTrue(card.isSelected)
            binding.button.performClick()
        }
        app.settle()
        assertEquals(listOf("a", "b", "c").map { "Purchase of $it cancelled by the user." },
            ShadowLog.getLogsForTag("InAppBillingService").map { it.msg })
        // The purchases listener hears each cancel.
        assertEquals(3, ShadowLog.getLogsForTag("App").count { it.msg == "Q1" })
        // After three cancelled purchases, the billing cache must still report the user as not
        // premium.
        assertEquals(false, app.activity.billingHelper.satinAlimCache.premium)
        // Each of SP5, SP6 and SP7 must be false or unset, since getBoolean falls back to false.
        assertFalse(app.prefs.getBoolean("SP5", false) || app.prefs.getBoolean("SP6", false) || app.prefs.getBoolean("SP7", false))
    }
}
