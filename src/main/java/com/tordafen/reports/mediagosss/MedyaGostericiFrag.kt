/*
 * Shows a swipeable pager of media items taken from navigation arguments, with tabs, previous and
 * next controls, and a download gated by purchase state. Events from the view model drive
 * navigation: Download checks the purchase cache before downloading, and Premium opens the premium
 * screen. The page-change callback records the selected item's url and MIME type and posts a
 * PageEvent for pages in Content state. It also releases the player of the page just left.
 * updateButtons hides the backward control on the first page and the forward control on the last,
 * and onDestroyView releases every player held in the injected storage.
 */
package com.tordafen.reports.mediagosss

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import adapters.setVisible
import app.billing.SatinAlimCache
import app.download.DownloadFile
import app.download.MediaRepository
import app.events.PageEvent
import app.fragment.findNavControllerOrNull
import app.fragment.navigateBack
import app.fragment.observeEvents
import app.medya.HiltMedyaGostericiBase
import app.medya.MedyaArgs
import app.medya.TabConfigStrategy
import app.pager.FooterState
import app.pager.MedyaAdapter
import app.pager.ViewState
import app.storage.LocalStorage
import com.tordafen.reports.R
import com.tordafen.reports.mediagosss.modelim.Item
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedyaGostericiFrag : HiltMedyaGostericiBase(R.layout.frag_m_sh) {

    @Inject
    lateinit var insiderPlayer: LocalStorage
    @Inject
    lateinit var reviewUtils: MediaRepository
    @Inject
    lateinit var satinAlimCache: SatinAlimCache
    @Inject
    lateinit var downloadFile: DownloadFile

    /**
     * -1 means no page has been selected yet, so the first selection has no previous page whose
     * player needs releasing.
     */
    private var lastPosition = -1
    private var currentPosition = -1

    /**
     * Url and MIME type of the selected item, set in onPageSelected and empty until the first
     * selection.
     */
    var currentUrl = ""
    var currentType = ""

    private val viewModel: MedyaGostericiVM by viewModels()
    private val args: MedyaArgs by navArgs()

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: MedyaAdapter

    override fun setupView() {
        binding?.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            observeEvents(this@MedyaGostericiFrag, events) { event ->
                when (event) {
                    is MedyaGostericiVE.Download -> {
                        // Only an explicit false navigates back; any other value starts
                        // downloadMedia in a coroutine.
                        if (this@MedyaGostericiFrag.satinAlimCache.premium == false) {
                            navigateBack(this@MedyaGostericiFrag)
                        } else {
                            // GlobalScope is not tied to this fragment, so the download keeps
                            // running after the view is destroyed.
                            GlobalScope.launch {
                                downloadMedia(this@MedyaGostericiFrag)
                            }
                        }
                    }

                    is MedyaGostericiVE.Premium -> {
                        findNavControllerOrNull(this@MedyaGostericiFrag)?.navigate(
                            R.id.action_global_premiumFragment,
                            Bundle()
                        )
                    }
                }
            }
        }

        // The adapter gets the same LocalStorage whose players map onDestroyView releases and
        // replaces.
        viewAdapter = MedyaAdapter(viewModel, insiderPlayer)

        binding
            ?.pagerBinding
            ?.pager
            ?.apply {
                adapter = viewAdapter
            }

        binding?.setListState(satinAlimCache)

        // The !! operators throw if the binding, tab layout or pager is null at this point.
        TabLayoutMediator(
            binding?.tabLayout!!,
            binding?.pagerBinding?.pager!!,
            TabConfigStrategy
        ).attach()

        val list = args.adapter.item

        // Switch the adapter state and redraw the last row when the state changed
        val newState = FooterState.End
        val previousState = viewAdapter.state
        viewAdapter.state = newState
        if (previousState != newState) {
            // With five items, for example, row 4 is redrawn; no redraw happens when the state was
            // already End.
            viewAdapter.notifyItemChanged(viewAdapter.itemCount - 1)
        }
        viewAdapter.submitList(list)

        // footer and subtitleText both move forward one page, and divider and titleText both move
        // back one page; each then refreshes the controls.
        binding?.footer?.setOnClickListener {
            binding?.pagerBinding?.pager
                ?.let { pager ->
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            updateButtons()
        }

        binding?.backButton?.setOnClickListener {
            findNavControllerOrNull(this)?.navigateUp()
        }

        binding?.divider?.setOnClickListener {
            binding?.pagerBinding?.pager
                ?.let { pager ->
                    pager.setCurrentItem(pager.currentItem - 1, true)
                }
            updateButtons()
        }

        binding?.titleText?.setOnClickListener {
            binding?.pagerBinding?.pager
                ?.let { pager ->
                    pager.setCurrentItem(pager.currentItem - 1, true)
                }
            updateButtons()
        }

        binding?.subtitleText?.setOnClickListener {
            binding?.pagerBinding?.pager
                ?.let { pager ->
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            updateButtons()
        }

        // Sets the controls for the starting page before any selection callback arrives.
        updateButtons()

        binding
            ?.pagerBinding
            ?.pager
            ?.apply {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // A swipe moves the page too, so the controls follow every selection.
                        updateButtons()
                        // Repeated callbacks for the page that is already current do nothing.
                        if (currentPosition != position) {
                            currentPosition = position
                            val item: Item = viewAdapter.currentList[currentPosition]

                            currentUrl = item.url
                            // Type 2 maps to video/mp4 and every other value to image/jpg; type 1,
                            // for example, gives image/jpg.
                            currentType = if (item.type == 2) "video/mp4" else "image/jpg"

                            if (viewAdapter.stateOf(position) == ViewState.Content) {
                                viewAdapter.events.post(
                                    PageEvent(
                                        position,
                                        viewAdapter.currentList[position].url
                                    )
                                )
                            }

                            // For example, moving from page 2 to page 3 releases page 2's player
                            // if that page is in Content state.
                            if (lastPosition != -1 && lastPosition != position) {
                                if (viewAdapter.stateOf(lastPosition) == ViewState.Content) {
                                    // Release the player of the page that was left
                                    viewAdapter.events.players?.get(lastPosition)?.release()
                                    // The old page's entry is cleared after release(), so the map no
                                    // longer holds that player.
                                    viewAdapter.events.players?.put(lastPosition, null)
                                }
                            }

                            lastPosition = position
                        }
                    }
                })
            }

        // A review is requested each time this view is created.
        reviewUtils.requestReview(requireActivity())
    }

    private fun updateButtons() {
        // pos is one-based; with count 5, currentItem 4 gives pos 5 and hides the forward control,
        // and a missing pager gives -1 + 1 = 0.
        val pos =
            (binding?.pagerBinding?.pager?.currentItem ?: -1) + 1
        if (pos == args.adapter.count) {
            binding?.subtitleText?.setVisible(false)
        } else {
            binding?.subtitleText?.setVisible(true)
        }

        // A missing pager compares null with 0, so titleText stays visible.
        if (binding?.pagerBinding?.pager?.currentItem == 0) {
            binding?.titleText?.setVisible(false)
        } else {
            binding?.titleText?.setVisible(true)
        }
    }

    override fun onDestroyView() {
        // Every stored player is released, then the map is replaced with an empty one, so players
        // from this view are not kept.
        insiderPlayer.players?.let { players ->
            for ((_, value) in players) {
                value?.release()
            }
        }
        insiderPlayer.players = null
        insiderPlayer.players = HashMap()
        super.onDestroyView()

    }


    /**
     * Nothing else is torn down here.
     */
    override fun onDestroyBinding() {

    }

}
