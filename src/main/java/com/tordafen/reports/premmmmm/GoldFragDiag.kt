/*
 * Shows the three subscription prices in a full-screen dialog fragment. The button gets a
 * GoldDiagClickListener, and the icon navigates up. Each of billingHelper's three SKU channels is
 * observed with this fragment as owner, and each feeds one handler that writes a price label.
 * billingHelper must be assigned before onViewCreated runs, or reading it there throws.
 */
package com.tordafen.reports.premmmmm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.billing.BillingHelper
import com.tordafen.reports.R
import com.tordafen.reports.premmmmmmmm.GoldVM
import com.android.billingclient.api.SkuDetails
import app.databinding.AbstractPremiumBinding
import functions.findNavController
import functions.observe
import premium.GoldDiagClickListener
import premium.InjectableFragment

class GoldFragDiag : InjectableFragment<AbstractPremiumBinding, GoldVM>(R.layout.frag_gold) {

    /**
     * This is created lazily through viewModels(), so it is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: GoldVM by viewModels()

    lateinit var billingHelper: BillingHelper

    override fun onDestroyBinding() {

    }

    companion object {
        const val NO_ID = 0

        @JvmStatic
        fun getViewModel(diag: GoldFragDiag): GoldVM {
            return diag.viewModel
        }
    }

    fun bindViewModel() {
        binding?.setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound before the listeners and observers are attached.
        bindViewModel()
        binding?.button?.setOnClickListener(GoldDiagClickListener(this@GoldFragDiag))
        binding?.mainIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // findNavController can return null here, in which case the click does nothing.
                val controller: NavController? = findNavController(this@GoldFragDiag)
                if (controller != null) {
                    controller.navigateUp()
                }
            }
        })
        observe(this, billingHelper.skuChannelA, ::onHaftalikLoaded)
        observe(this, billingHelper.skuChannelB, ::onAylikLoaded)
        observe(this, billingHelper.skuChannelC, ::onYillikLoaded)
    }

    private fun onHaftalikLoaded(details: SkuDetails) {
        // The label is the value of details.a() followed by " / " and the haftalik string. The
        // handlers for channels B and C follow the same pattern into valueTwo and valueThree.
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
