/*
 * Runs the intro twice from a cleared start, once ending it with DONE on the last slide and once
 * with SKIP on the first, and checks that the ActivityMy it starts routes to the login
 * destination. endIntro carries one run from the first start through the intro activity to the
 * next start.
 */
package com.tordafen.reports.feature_tanitim

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J2: the intro shows five slides; done, and on another run skip, end it and the start routes to login. */
@RunWith(RobolectricTestRunner::class)
class FragTanitimTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Searches the view tree depth-first for the first Button whose text equals [text] exactly, or
     * null if there is none.
     */
    private fun View.button(text: String): Button? = when (this) {
        is Button -> takeIf { it.text == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button(text) }
        else -> null
    }

    /** Runs the intro from the first start, ends it with [button] on slide [page], then starts the app again. */
    private fun endIntro(button: String, page: Int): ActivityMy {
        // Clearing the prefs makes each run a first start, so the second call is not routed past
        // the intro by what the first saved.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().clear().commit()
        val first = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
        idle()
        val intro = Robolectric.buildActivity(FragTanitim::class.java, shadowOf(first).nextStartedActivity).setup().get()
        assertEquals(5, intro.pager.adapter!!.count)
        intro.pager.currentItem = page
        idle()
        intro.window.decorView.button(button)!!.performClick()
        // Up to 50 rounds of a 20 ms sleep and 200 ms of idling give background work time to close
        // the intro; the assert after it fails if it never does.
        repeat(50) { if (!intro.isFinishing) { Thread.sleep(20); idle() } }
        assertTrue(intro.isFinishing)
        // The next ActivityMy is built from the intent the intro started, so its route reflects
        // what the intro saved.
        val next = Robolectric.buildActivity(ActivityMy::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        idle()
        return next
    }

    private fun ActivityMy.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun doneOrSkipEndsTheIntroAndTheStartRoutesToLogin() {
        assertEquals(R.id.girisFragment, endIntro("DONE", 4).destination())
        assertEquals(R.id.girisFragment, endIntro("SKIP", 0).destination())
    }
}
