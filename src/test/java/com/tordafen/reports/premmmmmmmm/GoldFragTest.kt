package com.tordafen.reports.premmmmmmmm

import app.databinding.AbstractPremiumBinding
import app.databinding.MainActivityBinding
import com.android.billingclient.api.SkuDetails
import com.tordafen.reports.R
import com.tordafen.reports.billingLog
import com.tordafen.reports.idle
import com.tordafen.reports.main
import com.tordafen.reports.navHost
import com.tordafen.reports.startSignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J14: the premium screen, opened from the drawer: its plans, the buy button and back. */
@RunWith(RobolectricTestRunner::class)
class GoldFragTest {
    private val activity = startSignedIn()

    private fun openFromDrawer(): GoldFrag {
        (activity.main.binding as MainActivityBinding).navigationView.menu.performIdentifierAction(R.id.drawer_premium, 0)
        idle()
        return activity.navHost.childFragmentManager.primaryNavigationFragment as GoldFrag
    }

    @Test
    fun drawerOpensThePlansWithNoPricesAndBackLeaves() {
        val binding = openFromDrawer().binding as AbstractPremiumBinding
        assertEquals(R.id.goldFrag, activity.navHost.navController.currentDestination?.id)
        assertEquals(listOf("", "", ""), listOf(binding.valueOne, binding.valueTwo, binding.valueThree).map { it.text.toString() })
        assertTrue(binding.cardTwo.isSelected)
        binding.mainIcon.performClick()
        idle()
        assertEquals(R.id.fragMain, activity.navHost.navController.currentDestination?.id)
    }

    @Test
    fun eachCardShowsAndBuysItsOwnProductAndTheUserStaysUnpaid() {
        val gold = openFromDrawer()
        val binding = gold.binding as AbstractPremiumBinding
        val helper = gold.billingHelper
        // Product details as a store would send them (this device has none).
        val (a, b, c) = listOf("a", "b", "c").map { SkuDetails("""{"productId":"$it","price":"$it$"}""") }
        helper.skuDetailsA = a; helper.skuDetailsB = b; helper.skuDetailsC = c
        helper.skuChannelA.value = a; helper.skuChannelB.value = b; helper.skuChannelC.value = c
        assertEquals(listOf("a$ / weekly", "b$ / monthly", "c$ / yearly"), listOf(binding.valueOne, binding.valueTwo, binding.valueThree).map { it.text.toString() })

        for (card in listOf(binding.cardOne, binding.cardTwo, binding.cardThree)) {
            card.performClick()
            idle()
            assertTrue(card.isSelected)
            binding.button.performClick()
        }
        idle()
        assertEquals(listOf("a", "b", "c").map { "No billing service: cannot buy $it" }, billingLog().filter { "cannot buy" in it })
        assertEquals(false, helper.satinAlimCache.premium)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
        assertFalse(prefs.contains("SP5") || prefs.contains("SP6") || prefs.contains("SP7"))
    }
}
