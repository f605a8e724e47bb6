/*
 * Shows a list screen built from navigation arguments. The fragment binds LUVM to the layout and
 * gives the recycler view a LUAdapter built on that same view model. It registers a tab listener
 * that receives the fragment itself, then writes the head and info arguments into two text views.
 */
package com.tordafen.reports.listeeeee

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.args.FragMLUArgs
import app.args.HiltFragMLUBase
import app.args.MLUTabSelectedListener
import app.list.LUAdapter
import app.databinding.MainBinding
import com.tordafen.reports.R

class FragMLU : HiltFragMLUBase<MainBinding, LUVM>(R.layout.frag_m_l_u) {


    /**
     * Points to the same adapter the recycler view uses, so code holding the fragment can reach
     * it; it stays null until onViewCreated runs.
     */
    var listAdapter: LUAdapter? = null

    private val args: FragMLUArgs by navArgs()
    private val viewModel: LUVM by viewModels()

    override fun setupView() {
        binding?.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LUAdapter(viewModel)
        listAdapter = adapter
        binding?.recyclerView?.adapter = adapter

        binding?.tabLayout?.addOnTabSelectedListener(MLUTabSelectedListener(this))

        // Each write goes through null-safe calls, so a missing binding or nested binding skips
        // that text without failing.
        val title = args.head
        val desc = args.info

        binding?.vidBinding?.textView?.text = title
        binding?.barBinding?.textView?.text = desc
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyBinding() {

    }
}
