/*
 * Checks the profile screen of user 1002 in the home tab. It covers its counts, highlights and
 * posts, the favourite toggle, where each tap leads, and how long the loading dialog lives. It
 * also covers the premium gate on lists and favourites and the account sizes that stop the lists
 * from loading. open starts a SignedIn app, navigates to DetailFrag and waits until the media
 * count reads 12 and the followers have loaded. host, screen, binding, model and destination are
 * getters, so each use reads the current fragment and view model again; this matters after
 * navigation replaces the fragment.
 */
package com.tordafen.reports.uudett

import android.view.View
import androidx.core.os.bundleOf
import app.databinding.HomeScreenBinding
import app.databinding.ProfileFragmentBinding
import app.detail.DetailEvent
import app.detail.DetailViewModel
import app.detail.LoadDataCoroutine
import app.detail.RequestState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.state.PostsAdapter
import com.tordafen.reports.R
import com.tordafen.reports.SignedIn
import com.tordafen.reports.home.AnaFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J7: a user's profile with counts, highlights and posts, its lists, favourite toggle and media. */
@RunWith(RobolectricTestRunner::class)
class DetailFragTest {
    private lateinit var app: SignedIn
    private val host get() = app.tab(R.id.n_anasayfa)
    private val screen get() = app.screen(R.id.n_anasayfa)
    private val binding get() = (screen as DetailFrag).binding as ProfileFragmentBinding
    private val model: DetailViewModel get() = binding.viewModel
    private val destination get() = host.navController.currentDestination?.id

    @After
    fun stop() = app.server.stop()

    private fun open(premium: Boolean) {
        app = SignedIn(premium).start()
        app.select(R.id.n_anasayfa)
        host.navController.navigate(R.id.action_global_userDetailFragment, bundleOf("userId" to 1002L))
        // All three conditions must hold before open returns, so later assertions do not race the
        // loading.
        assertTrue(app.settle { destination == R.id.detailFrag && binding.mediaCountText.text == "12" && model.followersLoaded.value == true })
    }

    /** Taps [view] of the profile, checks where it leads and comes back. */
    private fun tapOpens(view: (ProfileFragmentBinding) -> View, target: Int) {
        view(binding).performClick()
        assertTrue(app.settle { destination == target })
        // Pops back to the profile so the next tap starts from it.
        host.navController.popBackStack()
        app.settle()
    }

    @Test
    fun profileShowsItsPostsListsFavouriteAndMedia() {
        open(premium = true)
        assertEquals(2, binding.highlightsList.adapter!!.itemCount)
        val posts = binding.postsList.adapter as PostsAdapter
        assertTrue(app.settle { posts.currentList?.size == 12 })

        binding.primaryButton.performClick()
        assertTrue(app.settle { model.favourites.value?.username == "ana.lee" })
        binding.primaryButton.performClick()
        assertTrue(app.settle { model.favourites.value == null })
        binding.primaryButton.performClick()
        assertTrue(app.settle { model.favourites.value != null })

        tapOpens({ it.followersContainer }, R.id.fragLUU)
        tapOpens({ it.followingContainer }, R.id.fragLUU)
        tapOpens({ it.secondaryButton }, R.id.medyaGostericiFrag)
        tapOpens({ it.avatarImage }, R.id.medyaGostericiFrag)
        tapOpens({ it.highlightsList.getChildAt(0) }, R.id.medyaGostericiFrag)
        tapOpens({ it.postsList.getChildAt(0) }, R.id.medyaGostericiFrag)

        // A profile left while its stories load closes the loading dialog with its view.
        model.listState.value = RequestState.Loading
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        host.navController.popBackStack()
        assertTrue(app.settle { screen is AnaFrag && app.texts(((screen as AnaFrag).binding as HomeScreenBinding).topRecyclerView).contains("ana.lee") })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun unpaidUsersGetNeitherListsNorFavourites() {
        open(premium = false)
        // Neither list has been loaded for an unpaid user.
        assertNull(model.followersList.value ?: model.followingList.value)
        binding.followersContainer.performClick()
        // The tap ends on AnaFrag, not on a list screen.
        assertTrue(app.settle { screen is AnaFrag })

        host.navController.navigate(R.id.action_global_userDetailFragment, bundleOf("userId" to 1002L))
        assertTrue(app.settle { destination == R.id.detailFrag && model.profileData.value != null })
        binding.primaryButton.performClick()
        assertTrue(app.settle { screen is AnaFrag })
        // The home top list is empty, so no favourite was saved.
        assertEquals(0, ((screen as AnaFrag).binding as HomeScreenBinding).topRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun listsLoadOnlyForAccountsBelowTheSizeLimits() {
        open(premium = true)
        // ana.lee follows back everyone she follows; ivy and mia follow her without a follow back.
        assertEquals(emptyList<Any>(), model.followersList.value)
        assertEquals(setOf("ivy.brooks", "mia.kent"), model.followingList.value!!.map { it.kullaniciAdi }.toSet())
        val profile = model.profileData.value!!
        // Two cases: 10,000 followers, then 3,000 following; in each case loading must be refused.
        for ((followers, following) in listOf(10_000L to 0L, 0L to 3_000L)) {
            model.profileData.value = profile.copy(follower_count_number = followers, following_count_number = following)
            // Clears the list, so a null after the load shows that nothing was loaded.
            model.followersList.value = null
            // Runs the loader directly and blocks until it returns.
            runBlocking { LoadDataCoroutine(model)() }
            app.settle()
            assertEquals(DetailEvent.Dismiss, model.events.value)
            assertNull(model.followersList.value)
            assertEquals(View.GONE, binding.followersContainer.visibility)
            // Clears the event, so the next pass checks for a fresh Dismiss.
            model.events.value = null
        }
    }
}
