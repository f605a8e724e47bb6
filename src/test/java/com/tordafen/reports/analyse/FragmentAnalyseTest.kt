package com.tordafen.reports.analyse

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FollowBinding
import app.databinding.ListScreenBinding
import com.tordafen.reports.R
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.SignedIn
import com.tordafen.reports.webLogin
import com.tordafen.reports.listeeeee.FragLU
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import p1.database.user.Users

/**
 * J10: the sync of sam.rivers's followers fills the six rows of the analysis tab; its daily gates
 * (SP10, SP12), the premium locks and the logout trigger (J15).
 */
@RunWith(RobolectricTestRunner::class)
class FragmentAnalyseTest {
    /**
     * Set inside each test, since each picks its own premium and live flags.
     */
    private lateinit var app: SignedIn

    @After
    fun stop() {
        // Catches the error if a test failed before assigning app, so the teardown does not hide
        // that test's own failure.
        runCatching { app.server.stop() }
    }

    /**
     * Sorting lets the asserts ignore list order; a null list or a user without a name fails with
     * a NullPointerException.
     */
    private fun names(list: List<Users>?) = list!!.map { it.kullaniciAdi!! }.sorted()

    /**
     * A getter, so each use finds the analysis tab's current primary screen instead of one
     * captured earlier.
     */
    private val rows get() =
        (app.tab(R.id.n_analiz).childFragmentManager.primaryNavigationFragment as FragmentAnalyse).dataBinding as FollowBinding

    /**
     * An earlier sync saw fay (followed) and uma (not followed) follow, who have since stopped, and
     * two followers who have since left the API.
     */
    private fun SignedIn.earlierSync() = cache(user(1007, "fay.sun", following = true), user(1017, "uma.lind"),
        user(1099, "quinn.hidden"), user(2001, "gone.away"))

    private fun SignedIn.syncAgain() {
        // The pause makes a new sync's saved time differ from the first by at least a millisecond,
        // which the premium test's SP10 inequality relies on.
        Thread.sleep(5)
        // Clearing the flag makes synced wait for this load instead of returning at once on the
        // first sync's true.
        analysis.requestedLoaded.value = null
        analysis.loadData()
        synced()
    }

    /**
     * Reads the activity's top nav host, which moves between the login screen and the main shell,
     * not a tab's host.
     */
    private fun destination() =
        (app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun syncShowsTheSixLists() {
        app = SignedIn(premium = true)
        app.earlierSync()
        // A fifth cached follower; it shows in none of the four lists checked by name below.
        app.cache(app.user(1010, "ivy.brooks"))
        app.start().synced()
        val vm = app.analysis
        assertEquals(listOf("fay.sun", "gus.holm", "hal.reed"), names(vm.unfollowersLiveData.value))
        assertEquals(7, vm.fansLiveData.value!!.size)
        assertEquals(11, vm.restrictedLiveData.value!!.size)
        assertEquals(listOf("fay.sun", "uma.lind"), names(vm.friendsLiveData.value))
        assertEquals(listOf("quinn.hidden"), names(vm.pendingLiveData.value))
        assertEquals(listOf("gone.away"), names(vm.requestedLiveData.value))
        val b = rows
        // The rows pair with the view model's lists in this order: unfollowers 3, fans 7,
        // restricted 11, friends 2, pending 1, requested 1, so the row names and the live data
        // names do not match one to one.
        assertEquals(listOf("3", "7", "11", "2", "1", "1"), listOf(b.nonFollowersCount, b.notFollowingBackCount,
            b.newFollowersCount, b.unfollowersCount, b.blockersCount, b.deletedAccountsCount).map { it.text.toString() })
    }

    @Test
    fun aSecondSyncTheSameDayReadsTheCacheForAUserWithoutPremium() {
        app = SignedIn().start()
        app.synced()
        val lastSync = app.prefs.getLong("SP10", -1)
        assertTrue(rows.textFourth.isShown && rows.textFourth.text.matches(Regex("23:59:\\d\\d")))
        app.syncAgain()
        // An unchanged SP10 shows the second load did not sync again, yet the list still matches
        // the first sync.
        assertEquals(lastSync, app.prefs.getLong("SP10", -1))
        assertEquals(listOf("fay.sun", "gus.holm", "hal.reed"), names(app.analysis.unfollowersLiveData.value))
    }

    @Test
    fun premiumSyncsAgainKeepingTodaysVisitorsAndEarlierFinds() {
        app = SignedIn(premium = true)
        app.earlierSync()
        app.start().synced()
        val vm = app.analysis
        val visitors = names(vm.profileVisitorsLiveData.value)
        // The visitor count is 4 or 5, so the test keeps this sync's names and compares later
        // syncs with them.
        assertTrue(visitors.size in 4..5)
        val (lastSync, lastVisit) = listOf(app.prefs.getLong("SP10", -1), app.prefs.getLong("SP12", -1))
        app.syncAgain()
        // With premium the second sync saves a new SP10, while SP12 keeps today's visit time, so
        // the visitors are not drawn again.
        assertNotEquals(lastSync, app.prefs.getLong("SP10", -1))
        assertEquals(lastVisit, app.prefs.getLong("SP12", -1))
        assertEquals(visitors, names(vm.profileVisitorsLiveData.value))
        // Found earlier, so listed again but no longer counted as new.
        assertEquals(listOf("fay.sun", "uma.lind"), names(vm.friendsLiveData.value))
        assertEquals(listOf(12, 2, 1, 1), listOf(vm.restrictedLiveData, vm.friendsLiveData, vm.pendingLiveData,
            vm.requestedLiveData).map { it.value!!.size })
        // Each of the four counts is 0 after the second sync, though every list still holds users.
        assertEquals(listOf(0, 0, 0, 0), listOf(vm.restrictedCount, vm.friendsCount, vm.pendingCount,
            vm.requestedCount).map { it.value })

        // A day later, up to one more visitor joins those of before.
        app.prefs.edit().putLong("SP12", 1L).commit()
        // SP12 set to 1 puts the last visit at the start of the epoch, so this sync treats the day
        // as new.
        app.syncAgain()
        assertTrue(names(vm.profileVisitorsLiveData.value).containsAll(visitors))
        assertTrue(vm.profileVisitorsLiveData.value!!.size - visitors.size in 0..1)
    }

    @Test
    fun lockedRowsLeaveTheAnalysisShownForAUserWithoutPremium() {
        app = SignedIn().start()
        app.synced()
        val nav = app.tab(R.id.n_analiz).navController
        val b = rows
        // Without premium the unfollowers row shows its icon and hides its count.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.unfollowersIcon.visibility, b.unfollowersCount.visibility))
        b.unfollowersRow.performClick()
        b.textThird.performClick()
        // A check that always holds still idles 100 ms and then one more second, letting any
        // navigation from the clicks land before the asserts.
        app.settle { true }
        // Nothing to go back to from the tab's first screen: the analysis stays, and the tab works on.
        assertEquals(R.id.fragmentAnalyse, nav.currentDestination?.id)
        assertTrue(b.root.isShown)
        // An open row leads to the list screen, and tapping that screen's bar text returns to the
        // analysis; settle fails the test if either move does not happen within its 150 rounds.
        b.nonFollowersRow.performClick()
        app.settle { nav.currentDestination?.id == R.id.fragLU }
        ((app.tab(R.id.n_analiz).childFragmentManager.primaryNavigationFragment as FragLU).binding as ListScreenBinding).barBinding.textView.performClick()
        app.settle { nav.currentDestination?.id == R.id.fragmentAnalyse }
    }

    @Test
    fun aDeadSessionLogsOutOnceAndTheNextSignInSyncsItsAccount() {
        // Premium, so that the sync runs again the same day.
        app = SignedIn(premium = true, live = false).start()
        app.settle { destination() == R.id.girisFragment }
        assertFalse(app.prefs.contains("SP4"))
        webLogin(app.activity, app.server.base)
        // The sign-in starts a new ActivityMy; it is built from that intent and stored in app, so
        // analysis and synced read the new activity's view model.
        app.activity = Robolectric.buildActivity(ActivityMy::class.java, shadowOf(app.activity).nextStartedActivity!!).setup().get()
        app.synced()
        assertEquals(R.id.fragMain, destination())
        assertTrue(app.prefs.contains("SP4"))
        assertEquals(1001L, app.analysis.accountLiveData.value?.user?.pk)
        assertEquals(3, app.analysis.unfollowersLiveData.value?.size)
    }

    @Test
    fun anUnreachableServerKeepsTheSession() {
        app = SignedIn()
        app.server.stop()
        app.start().synced()
        assertEquals(R.id.fragMain, destination())
        assertTrue(app.prefs.contains("SP4"))
    }
}
