/*
 * Shows the frag_track layout bound to an AViewModel shared at activity scope, and turns each
 * ListItem event that the model emits on noticeEvents into a navigation action; bindViewModel
 * hands the model to the binding, and onViewCreated starts the event listening that drives
 * onEventListener.
 */
package com.tordafen.reports.ttrrrccc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.tordafen.reports.R
import com.tordafen.reports.analyse.AViewModel
import app.databinding.FragTrackBinding
import app.items.ListItem
import app.di.ListUserAction
import app.di.MediaListUserAction
import extensions.findNavController
import extensions.observeEvents

class FragTrack : BaseFragment<FragTrackBinding>(R.layout.frag_track) {

    /**
     * Scoped to the host activity, so other fragments of that activity that request AViewModel the
     * same way get this same instance and its events.
     */
    private val viewModel by activityViewModels<AViewModel>()

    override fun bindViewModel() {
        binding?.setAnalyseModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents(viewModel.noticeEvents, ::onEventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyBinding() {
    }

    /**
     * If no nav controller is found, the event is dropped and nothing navigates. The unlocked list
     * passes listId, head and info unchanged; the minimal list carries none.
     */
    private fun onEventListener(event: ListItem) {
        when (event) {
            is ListItem.OpenUnlocked -> findNavController(this)?.navigate(
                ListUserAction(event.listId, event.head, event.info))

            is ListItem.OpenMinimal -> findNavController(this)?.navigate(
                MediaListUserAction(null, null, null))
        }
    }
}
