/*
 * Opens the premium dialog in the home tab with a timer, checks its heading, description and
 * countdown, then checks that its buy button moves the tab to the premium screen.
 */
package com.tordafen.reports.dialog

import android.os.Looper
import androidx.core.os.bundleOf
import app.databinding.PremiumDialogBinding
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J14: the upsell dialog counts down and its buy button opens the premium screen. */
@RunWith(RobolectricTestRunner::class)
class DiagPremTest {
    private val app = SignedIn().start()

    @After
    fun stop() = app.server.stop()

    @Test
    fun countsDownAndBuyOpensThePremiumScreen() {
        val tab = app.select(R.id.n_anasayfa)
        tab.navController.navigate(R.id.action_global_premiumDialog,
            bundleOf("heading" to "Limit", "description" to "Wait", "timerEnabled" to true, "remainingMillis" to 3_725_000L))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The dialog is taken as the last fragment added to the tab's manager.
        val binding = (tab.childFragmentManager.fragments.last() as DiagPrem).binding as PremiumDialogBinding
        // 3,725,000 ms is 1 h 2 min 5 s; one second of idling shows 01:02:04, and two more seconds
        // bring it to 01:02:02.
        assertEquals(listOf("Limit", "Wait", "01:02:04"), listOf(binding.headingView, binding.descriptionView, binding.timeView).map { it.text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("01:02:02", binding.timeView.text.toString())
        binding.buyPremiumButton.performClick()
        app.settle()
        assertEquals(R.id.goldFrag, tab.navController.currentDestination?.id)
    }
}
