/*
 * Checks the media viewer: paging with the title and subtitle buttons, the release of its
 * ExoPlayer instances, premium downloads into MediaStore, the premium detour for other users, and
 * the in-app review request. open signs in, selects the home tab and navigates to the viewer with
 * a Media of three items. Two are JPEG images and one is an MP4, all served by the local server. A
 * saved download is found by querying MediaStore's external files collection, and its bytes are
 * compared with the bytes the server returns for the same URL. Main-looper work runs through idle,
 * while downloads and the review request finish on other threads and are awaited by polling with
 * Thread.sleep.
 */
package com.tordafen.reports.mediagosss

import android.content.ContentUris
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import com.tordafen.reports.mediagosss.modelim.Item
import com.tordafen.reports.mediagosss.modelim.Media
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** J8 and J16: the media viewer pages through a stand-in user's images and video, downloads, asks for a review. */
@RunWith(RobolectricTestRunner::class)
class MedyaGostericiFragTest {
    private lateinit var signedIn: SignedIn
    /**
     * A getter, because signedIn is only assigned in open.
     */
    private val server get() = signedIn.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, because the server base is known only once open has created signedIn; type 1 marks the
     * two images and type 2 the video, as the tests check.
     */
    private val items by lazy { listOf(Item(1, "${server.base}/media/1002001.jpg", "1002001_1002"),
        Item(1, "${server.base}/media/1002002.jpg", "1002002_1002"), Item(2, "${server.base}/media/1002003.mp4", "1002003_1002")) }
    /**
     * The files collection of the primary external volume holds images and videos alike, so one
     * query finds either kind of download.
     */
    private val files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    private lateinit var home: NavHostFragment
    private val tab: NavController get() = home.navController

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Signs in as sam.rivers, premium by a saved purchase when asked, and opens the viewer in the home tab. */
    private fun open(premium: Boolean): MedyaGostericiFrag {
        // The store's review service cannot be bound on this device.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        signedIn = SignedIn(premium).start()
        home = signedIn.select(R.id.n_anasayfa)
        return show()
    }

    private fun show(): MedyaGostericiFrag {
        // The count passed equals items.size, which is 3.
        tab.navigate(R.id.action_global_mediaShowFragment2, bundleOf("media" to Media(items, items.size)))
        idle()
        return home.childFragmentManager.primaryNavigationFragment as MedyaGostericiFrag
    }

    /**
     * The subtitle text moves one page forward and the title text one page back, as the paging
     * test shows.
     */
    private fun MedyaGostericiFrag.next() = binding!!.subtitleText.performClick().also { idle() }

    private fun MedyaGostericiFrag.previous() = binding!!.titleText.performClick().also { idle() }

    /**
     * The player for a page, or null when that page has none.
     */
    private fun MedyaGostericiFrag.player(page: Int) = insiderPlayer.players?.get(page)

    /** The one item saved in the media store (null while none is complete): its name, type, folder and bytes. */
    private fun saved(): List<Any>? = app.contentResolver.query(files, arrayOf(MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH,
        MediaStore.MediaColumns.IS_PENDING), null, null, null)!!.use { row ->
        if (!row.moveToFirst() || row.getInt(4) != 0) return null
        // More than one finished row fails the test instead of picking one.
        assertEquals(1, row.count)
        // The row's _ID appended to the files URI gives the item's own content URI, and the saved
        // bytes are read from it.
        val bytes = app.contentResolver.openInputStream(ContentUris.withAppendedId(files, row.getLong(0)))!!.use { it.readBytes() }
        listOf(row.getString(1), row.getString(2), row.getString(3), bytes)
    }

    /** Taps download and waits for the saved item. */
    private fun MedyaGostericiFrag.download(): List<Any> {
        binding!!.nextButton.performClick()
        // Up to 100 polls 100 ms apart, about 10 s; saved returns null while nothing is stored or
        // the row is still pending (IS_PENDING not 0).
        repeat(100) { saved()?.let { return it } ?: Thread.sleep(100) }
        throw AssertionError("nothing saved")
    }

    /**
     * Downloads the same URL straight from the server, to get the bytes the saved file must match.
     */
    private fun served(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    @Test
    fun pagesThroughImagesAndAVideoWithPreviousAndNextTitlesAndBackLeaves() {
        val viewer = open(premium = false)
        val binding = viewer.binding!!
        assertEquals(View.GONE, binding.titleText.visibility)
        assertEquals(View.VISIBLE, binding.subtitleText.visibility)
        viewer.next()
        assertEquals(1, binding.pagerBinding.pager.currentItem)
        assertEquals(View.VISIBLE, binding.titleText.visibility)
        assertEquals(View.VISIBLE, binding.subtitleText.visibility)
        viewer.next()
        assertEquals(View.GONE, binding.subtitleText.visibility)
        // The player of page 2 must have been given the MP4's URL.
        assertEquals(items[2].url, viewer.player(2)!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        binding.backButton.performClick()
        idle()
        // Back leaves the viewer for anaFrag.
        assertEquals(R.id.anaFrag, tab.currentDestination?.id)
    }

    @Test
    fun premiumDownloadStoresTheShownImageFromTheStandIn() {
        val (name, type, folder, bytes) = open(premium = true).download()
        assertArrayEquals(served(items[0].url), bytes as ByteArray)
        assertTrue((name as String).matches(Regex("media\\d+\\.jpg")))
        assertEquals(listOf("image/jpeg", "Pictures"), listOf(type, folder))
    }

    @Test
    fun reviewRequestFailsWithoutTheStoresReviewServiceAndTheViewerStays() {
        val viewer = open(premium = false)
        // Play Core binds to the store's review service on its own thread.
        val logs = { ShadowLog.getLogsForTag("PlayCore").map { it.msg } }
        // Waits up to 50 × 100 ms for the bind failure to be logged; the assertions that follow
        // run whether or not it appeared.
        repeat(50) { if (logs().none { it.endsWith("Failed to bind to the service.") }) Thread.sleep(100) }
        assertTrue(logs().any { it.endsWith("requestInAppReview (com.tordafen.reports)") })
        assertTrue(logs().any { it.endsWith("Failed to bind to the service.") })
        viewer.next()
        // The failed review request must leave the viewer open, and paging must still work.
        assertEquals(R.id.medyaGostericiFrag, tab.currentDestination?.id)
        assertEquals(1, viewer.binding!!.pagerBinding.pager.currentItem)
    }

    @Test
    fun aVideoPageDownloadsAsAnMp4IntoTheMovies() {
        val viewer = open(premium = true)
        viewer.next()
        viewer.next()
        val (name, type, folder, bytes) = viewer.download()
        assertArrayEquals(served(items[2].url), bytes as ByteArray)
        assertTrue((name as String).matches(Regex("media\\d+\\.mp4")))
        assertEquals(listOf("video/mp4", "Movies"), listOf(type, folder))
    }

    /** The button sends Premium, then Exit: the premium screen opens, navigateBack closes it, nothing is saved. */
    @Test
    fun withoutPremiumTheDownloadSavesNothing() {
        val viewer = open(premium = false)
        val visited = mutableListOf<Int>()
        tab.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        viewer.binding!!.nextButton.performClick()
        idle()
        // A real pause, so work off the main thread can finish before the visited destinations are
        // compared.
        Thread.sleep(500)
        assertEquals(listOf(R.id.medyaGostericiFrag, R.id.goldFrag, R.id.medyaGostericiFrag), visited)
        // The files collection must hold no rows at all, not even a pending one.
        assertEquals(0, app.contentResolver.query(files, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun playersAreReleasedWhenTheirPageIsLeftAndWhenTheViewGoes() {
        val viewer = open(premium = false)
        viewer.next()
        viewer.next()
        val left = viewer.player(2)!!
        // The video page's player is in use, so it is not idle.
        assertNotEquals(Player.STATE_IDLE, left.playbackState)
        viewer.previous()
        // Leaving page 2 removes its player from the map, and the player itself is left idle.
        assertNull(viewer.player(2))
        assertEquals(Player.STATE_IDLE, left.playbackState)
        viewer.next()
        val shown = viewer.player(2)!!
        // Keeps the PlayerView from the view about to be destroyed, to check later that the new
        // viewer does not use it.
        val gone = viewer.binding!!.pagerBinding.pager.findViewById<PlayerView>(R.id.player)
        viewer.binding!!.backButton.performClick()
        idle()
        assertEquals(Player.STATE_IDLE, shown.playbackState)
        // Once the view is destroyed, the player map must be empty.
        assertTrue(viewer.insiderPlayer.players!!.isEmpty())
        // A viewer opened later plays its video on its own page only, not on the view that is gone.
        val again = show()
        again.next()
        again.next()
        assertEquals(Player.STATE_IDLE, gone.player!!.playbackState)
    }
}
