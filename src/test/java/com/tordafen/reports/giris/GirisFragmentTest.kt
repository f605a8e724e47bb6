/*
 * Starts with SP9 set and no saved session, so the start routes to the login screen, then taps
 * that screen's button and checks that the top nav host moves to the web view destination.
 */
package com.tordafen.reports.giris

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractLoginBinding
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J3: the login screen's button opens the web login. */
@RunWith(RobolectricTestRunner::class)
class GirisFragmentTest {
    @Test
    fun theButtonOpensTheWebLogin() {
        // SP9 alone, with no SP3, is what sends the start to the login screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("SP9", true).commit()
        val activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as GirisFragment
        (login.binding as AbstractLoginBinding).button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.webViewInstaFragment, host.navController.currentDestination?.id)
    }
}
