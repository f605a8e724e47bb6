/*
 * Shows a user's detail screen: the view model comes from an injected assisted factory given the
 * userId from the navigation arguments, and the fragment feeds its profile, stories and paged
 * posts into the bar views and two list adapters. Detail events pick a navigation target, with a
 * premium check against satinAlimCache that may pop back instead, and request state shows or hides
 * a non-cancelable loading dialog. The adapters and the dialog are created in onViewCreated and
 * released in onDestroyView, so the handlers reach them through null-safe calls that do nothing
 * once they are cleared.
 */
package com.tordafen.reports.uudett

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import app.billing.SatinAlimCache
import com.tordafen.reports.R
import com.tordafen.reports.uudett.model.Posts
import com.tordafen.reports.uudett.model.Profile
import com.tordafen.reports.uudett.model.stories.Stories
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileFragmentBinding
import app.detail.DetailEvent
import app.detail.DetailFragArgs
import app.detail.DetailViewModel
import app.detail.DetailViewModelFactory
import app.detail.InjectableFragment
import app.detail.NavigationEvent
import app.detail.RequestState
import app.di.MediaNavDirection
import extensions.findNavController
import extensions.observe
import extensions.observeEvents
import extensions.popBackStack
import javax.inject.Inject
import app.screenstate.ScreenView
import app.screenstate.StoriesAdapter
import app.state.PostsAdapter
import app.state.ToggleState
import adapters.setVisible

@AndroidEntryPoint
class DetailFrag : InjectableFragment<ProfileFragmentBinding, DetailViewModel>(R.layout.frag_u_detail) {

    @Inject
    lateinit var satinAlimCache: SatinAlimCache

    val args: DetailFragArgs by navArgs()

    @Inject
    lateinit var detailViewModelAssistedFactory: DetailViewModel.Factory

    /**
     * Created lazily on first access, which is when args.userId is read from the navigation
     * arguments and passed to the factory.
     */
    private val detailViewModel: DetailViewModel by viewModels {
        DetailViewModelFactory(detailViewModelAssistedFactory, args.userId)
    }

    private var loadingDialog: Dialog? = null

    private var storiesAdapter: StoriesAdapter? = null
    private var postsAdapter: PostsAdapter? = null

    override fun setupView() {
        binding?.viewModel = detailViewModel
        binding?.statusModel = satinAlimCache
    }

    override fun onDestroyBinding() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Because the dialog is non-cancelable, neither back press nor an outside touch closes it;
        // only onStoriesOpened and onDestroyView dismiss it. The transparent window background
        // leaves just the inflated pd layout visible.
        loadingDialog = Dialog(context).apply {
            val inflater = LayoutInflater.from(context)
            setContentView(inflater.inflate(R.layout.pd, null))
            setCancelable(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        storiesAdapter = StoriesAdapter(detailViewModel)
        postsAdapter = PostsAdapter(detailViewModel)

        binding?.highlightsList?.run {
            isNestedScrollingEnabled = false
            adapter = storiesAdapter
        }

        binding?.postsList?.run {
            isNestedScrollingEnabled = false
            adapter = postsAdapter
        }

        observe(detailViewModel.profileData, ::onProfileDataChanged)
        observe(detailViewModel.storiesData, ::onStoriesDataChanged)
        observe(detailViewModel.pagedPosts, ::onPostsDataChanged)
        observe(detailViewModel.uiState, ::onPostsStateChanged)
        observeEvents(detailViewModel.events, ::onDetailEvent)
        observe(detailViewModel.listState, ::onStoriesOpened)

        binding?.barBinding?.textView?.setOnClickListener {
            findNavController(this)?.navigateUp()
        }
    }

    override fun onDestroyView() {
        // With the adapters set to null, any later data update finds no adapter and is ignored;
        // dismissing the dialog here keeps it from staying on screen after the view is destroyed.
        postsAdapter = null
        storiesAdapter = null
        loadingDialog?.dismiss()

        super.onDestroyView()
    }

    private fun onProfileDataChanged(profile: Profile) {

        binding?.barBinding?.textView?.text = profile.username

        // A null or false is_verified leaves the badge visibility untouched; this method never
        // sets it back to hidden.
        if (profile.is_verified == true) {
            binding?.barBinding?.imageView?.visibility = View.VISIBLE
        }
    }

    private fun onStoriesDataChanged(list: List<Stories>) {
        storiesAdapter?.also {

            it.screen = ScreenView.StoriesScreen
        }
        // The screen mode is set before the list is submitted, so the adapter already has
        // StoriesScreen when it handles the new items.
        storiesAdapter?.submitList(list)
    }

    private fun onPostsDataChanged(graph: PagedList<Posts>) {
        val adapter = postsAdapter ?: return
        adapter.submitList(graph)

        // Only an empty posts list scrolls back to the top; non-empty updates leave the scroll
        // position to the adapter.
        if (graph.isEmpty()) {
            adapter.recyclerView?.scrollToPosition(0)
        }
    }

    private fun onPostsStateChanged(state: NavigationEvent?) {

        // Maps each of the four navigation events to a ToggleState for the posts adapter; null or
        // any other value leaves the adapter's state as it was.
        when (state) {
            is NavigationEvent.OpenProfile -> postsAdapter?.updateState(ToggleState.Active)

            is NavigationEvent.OpenFollowers -> postsAdapter?.updateState(ToggleState.Pending)

            is NavigationEvent.Back -> postsAdapter?.updateState(ToggleState.Inactive)

            is NavigationEvent.Close -> postsAdapter?.updateState(ToggleState.Disabled)

            else -> {}
        }
    }

    private fun onDetailEvent(event: DetailEvent) {

        when (event) {
            is DetailEvent.OpenUserList -> {

                // A premium list with premium equal to false pops this screen instead of
                // navigating; a null premium does not equal false, so navigation still goes ahead.
                if (event.isPremium && satinAlimCache.premium == false) {
                    popBackStack(this)
                    return
                }

                val controller = findNavController(this)
                if (controller != null) {
                    // The users go in as a Parcelable array under the key list, next to head and
                    // info, in the bundle given to the git_fragluu destination; with no
                    // controller, nothing happens.
                    val users = event.list.toTypedArray()
                    val bundle = Bundle()
                    bundle.putParcelableArray("list", users)
                    bundle.putString("head", event.head)
                    bundle.putString("info", event.info)
                    controller.navigate(R.id.git_fragluu, bundle)
                }
            }

            is DetailEvent.Dismiss -> {
                // Hides both follower containers; either one may be absent from the binding, and
                // then it is skipped.
                binding?.run {
                    followersContainer?.let { it.setVisible(false) }
                    followingContainer?.let { it.setVisible(false) }
                }
            }

            is DetailEvent.OpenProfilPhoto -> findNavController(this)?.navigate(MediaNavDirection(event.media))

            is DetailEvent.OpenStories -> findNavController(this)?.navigate(MediaNavDirection(event.media))

            is DetailEvent.OpenMedia -> findNavController(this)?.navigate(MediaNavDirection(event.media))

            is DetailEvent.Refresh -> popBackStack(this)
        }
    }

    private fun onStoriesOpened(state: RequestState) {

        // Loading shows the dialog, and both Success and Failure dismiss it, so a failed request
        // shows no separate signal here.
        when (state) {
            is RequestState.Loading -> loadingDialog?.show()

            is RequestState.Success -> loadingDialog?.dismiss()

            is RequestState.Failure -> loadingDialog?.dismiss()
        }
    }
}
