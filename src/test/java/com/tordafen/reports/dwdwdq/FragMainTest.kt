/*
 * Checks the main shell's bottom navigation. Each tab is a NavHostFragment tagged
 * bottomNavigation#0 to #3, in the order n_analiz, n_kim_bakti, n_anasayfa, n_hikaye, and the
 * tests read which of these views are shown. The first test keeps a detail screen on the home
 * tab's stack across a switch, checks that back goes to the first tab, and opens the drawer from
 * the toolbar; the second recreates the activity and checks that the selected tab survives.
 */
package com.tordafen.reports.dwdwdq

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainActivityBinding
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J5: the main shell's bottom tabs keep their own back stacks; the toolbar opens the drawer. */
@RunWith(RobolectricTestRunner::class)
class FragMainTest {
    /**
     * One second of main-looper time per step lets the fragment transactions of a tab switch
     * finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun tabsKeepTheirOwnBackStacks() {
        val app = SignedIn().start()
        val activity = app.activity
        val main = app.main
        val binding = main.binding as MainActivityBinding
        assertEquals(View.VISIBLE, binding.bottomNavigation.visibility)

        binding.bottomNavigation.selectedItemId = R.id.n_anasayfa
        idle()
        val home = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
        // Navigates inside the home tab, so the detail screen must still be on top after switching
        // away and back.
        home.navController.navigate(R.id.action_global_userDetailFragment, bundleOf("userId" to 1L))
        idle()
        binding.bottomNavigation.selectedItemId = R.id.n_analiz
        idle()
        binding.bottomNavigation.selectedItemId = R.id.n_anasayfa
        idle()
        assertEquals(R.id.detailFrag, home.navController.currentDestination?.id)
        // One tab at a time: the one selected, and the first again on back from any other.
        fun shown() = (0..3).filter { main.childFragmentManager.findFragmentByTag("bottomNavigation#$it")!!.view?.isShown == true }
        // Index 2 is the home tab's tag.
        assertEquals(listOf(2), shown())
        binding.bottomNavigation.selectedItemId = R.id.n_analiz
        idle()
        assertEquals(listOf(0), shown())
        binding.bottomNavigation.selectedItemId = R.id.n_kim_bakti
        idle()
        binding.bottomNavigation.selectedItemId = R.id.n_hikaye
        idle()
        assertEquals(listOf(3), shown())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back from tab 3 goes to tab 0 and selects n_analiz, not n_kim_bakti, which was selected
        // just before.
        assertEquals(listOf(0), shown())
        assertEquals(R.id.n_analiz, binding.bottomNavigation.selectedItemId)

        binding.includedBar.imageButton.performClick()
        idle()
        // The drawer slides in as the screen is drawn.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        assertTrue(binding.drawerLayout.isDrawerVisible(Gravity.END))
        // Stopped here rather than in an @After, since each test makes its own SignedIn.
        app.server.stop()
    }

    @Test
    fun tabsStillSwitchAfterTheActivityIsRecreated() {
        // Built without start, which would create its own activity; this test needs the controller
        // so it can recreate the activity.
        val app = SignedIn()
        val controller = Robolectric.buildActivity(ActivityMy::class.java).setup()
        app.activity = controller.get()
        app.settle()
        app.select(R.id.n_kim_bakti)
        // recreate gives a new activity, and app.activity must point to it, since main and select
        // read through it.
        app.activity = controller.recreate().get()
        app.settle()
        fun shown() = (0..3).filter { app.main.childFragmentManager.findFragmentByTag("bottomNavigation#$it")!!.view?.isShown == true }
        assertEquals(listOf(1), shown())
        assertEquals(R.id.n_kim_bakti, (app.main.binding as MainActivityBinding).bottomNavigation.selectedItemId)
        app.select(R.id.n_anasayfa)
        assertEquals(listOf(2), shown())
        app.server.stop()
    }
}
