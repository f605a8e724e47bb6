/*
 * Checks the stories tab. The tray lists the followed users who have stories, and tapping one
 * opens the media viewer and stores the time in SP14. A second open within a day leads to the
 * countdown destination unless the user is premium, and a failed tray load closes its loading
 * dialog. openTab creates SignedIn, runs setUp so that preferences or system properties are in
 * place before start, and selects the stories tab. The private settle alternates 100 ms of
 * main-looper time with 100 ms of real sleep and returns quietly if the condition never holds.
 * Rows are matched by the first TextView child of each row, which carries the username.
 */
package com.tordafen.reports.stories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.service.Endpoints
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import com.tordafen.reports.mediagosss.modelim.Media
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** J9: the stories tray of the signed-in user, opening a user's stories and the daily limit. */
@RunWith(RobolectricTestRunner::class)
class FragmentStoriesTest {
    private lateinit var app: SignedIn
    private val prefs get() = app.prefs
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private val hour = 3_600_000L

    @After
    fun stop() = app.server.stop()

    /** Lets the main looper run while the stand-in answers, until [done] holds (at most 10 s). */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 50) {
            // The looper step runs posted UI work, while the sleep gives network threads real
            // time; each round needs both.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Starts the app signed in as sam.rivers on the stories tab; [setUp] runs before the start. */
    private fun openTab(premium: Boolean = false, setUp: () -> Unit = {}): NavHostFragment {
        app = SignedIn(premium)
        setUp()
        return app.start().select(R.id.n_hikaye)
    }

    private fun NavHostFragment.rows(): RecyclerView {
        // The tray's list is looked up by id in the host's view, then awaited until at least one
        // named row is bound.
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.titles().isNotEmpty() }
        return list
    }

    /**
     * Only bound child views are read, so rows scrolled out of view are not listed; mapNotNull
     * drops the loading row.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).mapNotNull { getChildAt(it).findTextView()?.text?.toString() }

    /** The row's name: i_stor's text view; the loading row has none. */
    private fun View.findTextView(): TextView? =
        (this as? ViewGroup)?.let { row -> (0 until row.childCount).map { row.getChildAt(it) }.firstOrNull { it is TextView } as TextView? }

    /** Taps [username]'s row and waits until the tab leaves the tray. */
    private fun NavHostFragment.tap(username: String) {
        val list = rows()
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findTextView()?.text == username }.performClick()
        // Waits for any destination other than the tray, so the tests can then check which one it
        // was.
        settle { navController.currentDestination?.id != R.id.fragmentStories }
    }

    @Test
    fun trayListsTheFollowedUsersWithStories() {
        // Exactly these four names, in this order, and no others.
        assertEquals(listOf("ana.lee", "ben.ortiz", "fay.sun", "gus.holm"), openTab().rows().titles())
    }

    @Test
    fun tappingAUserOpensTheViewerOnTheirImageAndVideoStoriesAndStoresTheTime() {
        val tab = openTab()
        val before = System.currentTimeMillis()
        tab.tap("ana.lee")
        assertEquals(R.id.medyaGostericiFrag, tab.navController.currentDestination?.id)
        val media = tab.navController.currentBackStackEntry!!.arguments!!.getParcelable<Media>("media")!!
        // One image (type 1) and then one video (type 2), in the order the assertion on the next
        // line also checks by file extension.
        assertEquals(listOf(1, 2), media.item.map { it.type })
        assertTrue(media.item[0].url.endsWith(".jpg") && media.item[1].url.endsWith(".mp4"))
        assertEquals(2, media.count)
        // SP14 must fall between the time taken before the tap and now.
        assertTrue(prefs.getLong("SP14", -1L) in before..System.currentTimeMillis())
    }

    @Test
    fun aSecondOpenWithinTheDayShowsTheCountdown() {
        // The last open is set to one hour ago, inside the day.
        val tab = openTab { prefs.edit().putLong("SP14", System.currentTimeMillis() - hour).commit() }
        tab.tap("ben.ortiz")
        assertEquals(R.id.diagPrem, tab.navController.currentDestination?.id)
        val left = tab.navController.currentBackStackEntry!!.arguments!!.getLong("remainingMillis")
        // With one hour already gone, the remaining time must lie between 22 and 23 hours.
        assertTrue(left in 22 * hour..23 * hour)
    }

    @Test
    fun anOpenMoreThanADayAgoNoLongerLimits() {
        // The last open is set 25 hours ago, more than a day.
        val tab = openTab { prefs.edit().putLong("SP14", System.currentTimeMillis() - 25 * hour).commit() }
        tab.tap("fay.sun")
        assertEquals(R.id.medyaGostericiFrag, tab.navController.currentDestination?.id)
    }

    @Test
    fun aPremiumUserIsNotLimited() {
        // The same one-hour-old open as in the countdown test, but a premium user still reaches
        // the viewer.
        val tab = openTab(premium = true) { prefs.edit().putLong("SP14", System.currentTimeMillis() - hour).commit() }
        tab.tap("gus.holm")
        assertEquals(R.id.medyaGostericiFrag, tab.navController.currentDestination?.id)
    }

    @Test
    fun aFailedTrayLoadClosesTheLoadingDialog() {
        // A server that holds every request until it is closed, so the loading dialog shows first.
        val held = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val calls = CopyOnWriteArrayList<Socket>()
        // A daemon thread keeps accepting and storing the sockets; close makes accept throw, and
        // runCatching ends the loop.
        thread(isDaemon = true) { runCatching { while (true) calls.add(held.accept()) } }
        // The API base is pointed at the silent server before start, so the tray request hangs.
        openTab { System.setProperty(Endpoints.API_BASE, "http://127.0.0.1:${held.localPort}/api/v1/") }
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        // Leaving the tab while it loads closes the dialog with the view; back on it, a new one shows.
        app.select(R.id.n_analiz)
        // Leaving the tab must dismiss the first dialog.
        assertFalse(first.isShowing)
        app.select(R.id.n_hikaye)
        // Coming back must show a different dialog that is open.
        assertTrue(ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing)
        held.close()
        // Closing the server and the accepted sockets makes the pending request fail, and that
        // failure must close the current dialog.
        calls.forEach { it.close() }
        settle { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
