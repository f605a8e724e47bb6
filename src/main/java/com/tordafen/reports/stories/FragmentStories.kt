/*
 * Shows a list of stories in a RecyclerView and reacts to four streams from StoriesViewModel. The
 * story list goes into StoriesListAdapter. Navigation events either open the media screen with the
 * chosen Media in a Bundle or open the premium screen. The two state streams show or hide a
 * non-cancelable loading dialog. The dialog and adapter exist only between onViewCreated and
 * onDestroyView, and the observers reach them through safe calls, so those calls do nothing once
 * the references are cleared.
 */
package com.tordafen.reports.stories

import adapters.StoriesListAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.tordafen.reports.R
import com.tordafen.reports.mediagosss.modelim.Media
import app.databinding.StoriesBinding
import extensions.getNavController
import extensions.navigateToPremium
import extensions.observe
import extensions.observeEvents
import java.io.Serializable
import app.screenstate.ScreenView
import app.zallatec.HiltBindingFragment
import app.zallatec.NavEvent
import app.zallatec.StoriesEvent
import app.zallatec.StoriesNavEvent

class FragmentStories : HiltBindingFragment<StoriesBinding, StoriesViewModel>(R.layout.frag_stories) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view recreation and
     * its one-time fetch is not repeated for each new view.
     */
    private val viewModel: StoriesViewModel by viewModels()
    /**
     * Assigned only at the end of onViewCreated and cleared in onDestroyView; outside that window
     * the list observer's safe call skips the update.
     */
    private var adapter: StoriesListAdapter? = null
    private var loadingDialog: Dialog? = null

    override fun setupView() {
        // Hands the view model to the layout's data binding as its stories variable.
        binding?.stories = viewModel
    }

    override fun onDestroyBinding() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Built once per view with a transparent window so only the inflated pd layout shows;
        // setCancelable(false) stops back presses from closing it, so it closes only through the
        // dismiss calls below.
        loadingDialog = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.pd, null))
            setCancelable(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        observe(viewModel.storiesLiveData) { list ->
            adapter?.run {
                submitList(list)
                // Refresh the last item only when the screen state actually changes
                val oldState = screenState
                screenState = ScreenView.StoriesScreen
                if (oldState != ScreenView.StoriesScreen) {
                    notifyItemChanged(itemCount - 1)
                }
            }
        }
        observeEvents(viewModel.viewEvents) { event ->
            when (event) {
                is StoriesNavEvent.OpenStories -> {
                    getNavController()?.let { controller ->
                        // The media screen reads its argument from the "media" key
                        val media = event.media
                        val bundle = Bundle()
                        // The check runs on the Media class, not on the value: a Parcelable Media
                        // goes in with putParcelable, otherwise it must be Serializable, and a
                        // type that is neither throws here instead of navigating.
                        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
                            bundle.putParcelable("media", media)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(Media::class.java)) {
                                throw UnsupportedOperationException(
                                    Media::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("media", media as Serializable)
                        }
                        controller.navigate(R.id.action_global_mediaShowFragment2, bundle)
                    }
                }
                is StoriesNavEvent.OpenPremium -> {
                    // The remaining time from the event is passed to the premium navigation helper
                    // as it is.
                    navigateToPremium(event.remainTime)
                }
            }
        }
        // Loading shows the dialog, while Error and Done both dismiss it.
        observe(viewModel.openStoriesState) { state ->
            when (state) {
                is StoriesEvent.LoadingEvent -> {
                    loadingDialog?.show()
                }
                is StoriesEvent.ErrorEvent -> {
                    loadingDialog?.dismiss()
                }
                is StoriesEvent.DoneEvent -> {
                    loadingDialog?.dismiss()
                }
            }
        }
        // Follows the view model's fetch: Home is posted before the request and shows the dialog,
        // Back after success and Close after a failure both dismiss it.
        observe(viewModel.stateLiveData) { state ->
            when (state) {
                is NavEvent.Back -> {
                    loadingDialog?.dismiss()
                }
                is NavEvent.Close -> {
                    loadingDialog?.dismiss()
                }
                is NavEvent.Home -> {
                    loadingDialog?.show()
                }
            }
        }
        binding?.includedLayout?.textView?.text =
            this.getString(R.string.aciklama_gizli_hikaye_izle)
        // The adapter receives the view model itself rather than callbacks from this fragment.
        adapter = StoriesListAdapter(viewModel)
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Releases the view-bound adapter and closes the dialog so they are not held past the view's
     * lifetime.
     */
    override fun onDestroyView() {
        adapter = null
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

}
