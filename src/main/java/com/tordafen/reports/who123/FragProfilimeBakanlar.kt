/*
 * Shows the list of profile visitors from the shared activity view model. It also offers a button
 * that opens the premium screen. Each list the view model emits is handed to a WhoViewedAdapter.
 * The adapter's load state is then switched to not loading, so the trailing row can be redrawn.
 * The view model and the purchase cache are bound into the layout. The cache must already be
 * assigned by then, because bindVariables and onViewCreated both read it.
 */
package com.tordafen.reports.who123

import adapters.LoadState
import adapters.WhoViewedAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import app.billing.SatinAlimCache
import com.tordafen.reports.R
import com.tordafen.reports.analyse.AViewModel
import app.databinding.AnalyseScreenBinding
import p1.database.user.Users
import utils.findNavControllerOrNull
import utils.observe

class FragProfilimeBakanlar : BaseFragment<AnalyseScreenBinding>(R.layout.frag_w_view) {
    private var adapter: WhoViewedAdapter? = null

    val viewModel: AViewModel by activityViewModels()

    /**
     * Must be assigned before bindVariables or onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var satinAlimCache: SatinAlimCache

    /**
     * Every use below goes through ?. so a null binding turns each step into a no-op.
     */
    private val dataBinding get() = binding as AnalyseScreenBinding?

    override fun bindVariables() {
        dataBinding?.viewModel = viewModel
        dataBinding?.dataModel = satinAlimCache
    }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WhoViewedAdapter(viewModel, satinAlimCache)
        dataBinding?.listView?.adapter = adapter

        // Runs on every emission, so each new list replaces the adapter's contents and then
        // settles the footer state.
        observe<List<Users>>(viewModel.profileVisitorsLiveData) {
            adapter?.submitList(it)
            adapter?.let { whoViewedAdapter ->
                // Hide the loading footer once the list has arrived
                val newState = LoadState.NotLoading
                val oldState = whoViewedAdapter.state
                whoViewedAdapter.state = newState
                // The last row is redrawn only when the state actually changes, so later emissions
                // leave it alone.
                if (oldState != newState) {
                    whoViewedAdapter.notifyItemChanged(whoViewedAdapter.itemCount - 1)
                }
            }
        }
        dataBinding?.actionButton?.setOnClickListener {
            // Opens the premium screen with an empty argument bundle.
            findNavControllerOrNull()?.navigate(R.id.action_global_premiumFragment, Bundle())
        }
        dataBinding?.includedBar?.textView?.text = getString(R.string.aciklama_stalkerler)
    }
}
