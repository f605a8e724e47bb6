/*
 * Starts ActivityMy under Robolectric with different saved prefs and checks where the start screen
 * routes: no prefs open the intro activity, SP9 alone leads to the login destination, and SP9 with
 * SP3 leads to the main shell.
 */
package com.tordafen.reports.baslangic

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.R
import com.tordafen.reports.feature_tanitim.FragTanitim
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the start screen routes to the intro, the login screen or the main tabs. */
@RunWith(RobolectricTestRunner::class)
class BaslangicFragmentTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)

    private fun start(): ActivityMy {
        val activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        // One second of main-looper time lets the start screen's routing run before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun ActivityMy.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun firstStartOpensTheIntro() {
        // The intro is its own activity, so it shows as the next started intent and not as a nav
        // destination.
        assertEquals(FragTanitim::class.java.name, shadowOf(start()).nextStartedActivity.component?.className)
    }

    @Test
    fun introSeenWithoutSessionOpensLogin() {
        prefs.edit().putBoolean("SP9", true).commit()
        assertEquals(R.id.girisFragment, start().destination())
    }

    @Test
    fun savedSessionOpensTheMainTabs() {
        prefs.edit().putBoolean("SP9", true).putLong("SP3", 1L).commit()
        assertEquals(R.id.fragMain, start().destination())
    }
}
