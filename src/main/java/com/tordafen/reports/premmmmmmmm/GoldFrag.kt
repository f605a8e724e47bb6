/*
 * Shows the same subscription screen as a regular BaseFragment. The back icon and the buy button
 * both use ClickListener, with kinds 0 and 1. The three SKU channels from billingHelper fill the
 * price labels, and billingHelper must be set before onViewCreated.
 */
package com.tordafen.reports.premmmmmmmm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.billing.BillingHelper
import com.tordafen.reports.R
import com.android.billingclient.api.SkuDetails
import app.databinding.AbstractPremiumBinding
import functions.observe

class GoldFrag : BaseFragment<AbstractPremiumBinding>(R.layout.frag_gold) {

    /**
     * This is scoped to this fragment through viewModels(). ClickListener reaches it only through
     * getViewModel.
     */
    private val viewModel: GoldVM by viewModels()

    lateinit var billingHelper: BillingHelper

    override fun onDestroyBinding() {

    }
    
    companion object {
        const val NO_ID = 0
        
        /**
         * ClickListener calls this to read the selected plan state when a purchase click arrives.
         */
        fun getViewModel(frag: GoldFrag): GoldVM {
            return frag.viewModel
        }
    }

    override fun bindViewModel() {
        binding?.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call runs first, so the BaseFragment setup is done before the listeners
        // attach.
        super.onViewCreated(view, savedInstanceState)
        binding?.mainIcon?.setOnClickListener(ClickListener(
            0,
            this@GoldFrag
        ))
        binding?.button?.setOnClickListener(ClickListener(
            1,
            this@GoldFrag
        ))
        // Each channel updates one label: A goes to valueOne, B to valueTwo and C to valueThree.
        observe(this, billingHelper.skuChannelA, ::onHaftalikLoaded)
        observe(this, billingHelper.skuChannelB, ::onAylikLoaded)
        observe(this, billingHelper.skuChannelC, ::onYillikLoaded)
    }

    private fun onHaftalikLoaded(details: SkuDetails) {
        // The text is details.a(), then " / ", then the haftalik string.
        binding?.valueOne?.text = "${details.a()} / ${getString(R.string.haftalik)}"
    }

    private fun onAylikLoaded(details: SkuDetails) {
        binding?.valueTwo?.text = "${details.a()} / ${getString(R.string.aylik)}"
    }

    private fun onYillikLoaded(details: SkuDetails) {
        binding?.valueThree?.text = "${details.a()} / ${getString(R.string.yillik)}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
