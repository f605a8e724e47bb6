/*
 * Shows the login layout and binds GirisViewModel into it. It watches the view model's one-shot
 * actions and, on LoginSuccess, moves to the global web view destination.
 */
package com.tordafen.reports.giris

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.AbstractLoginBinding
import app.extensions.navControllerOrNull
import app.extensions.observeEvent
import app.ui.BaseFragment
import app.ui.GirisAction
import com.tordafen.reports.R

class GirisFragment : BaseFragment(R.layout.frag_giris) {

    private val viewModel: GirisViewModel by viewModels()

    override fun bindViewModel() {
        (binding as AbstractLoginBinding?)?.viewModel = viewModel
    }

    override fun initViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvent(viewModel.actions) { action ->
            when (action) {
                is GirisAction.LoginSuccess -> {
                    // If no NavController is found, the success event is dropped and the screen
                    // stays on login.
                    navControllerOrNull(this)?.navigate(R.id.action_global_webViewInstaFragment, Bundle())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
