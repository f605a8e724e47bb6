/*
 * Decides where the app goes after launch. When the stored boolean SP9 is true, the view model
 * runs its login check. The fragment observes loginState and navigates to the main or the login
 * destination on each StartupEvent. When SP9 is false or absent, FragTanitim is started as an
 * activity and no login check runs.
 */
package com.tordafen.reports.baslangic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.navigation.entry
import app.navigation.observe
import app.preferences.PreferencesStore
import app.startup.StartupEvent
import com.tordafen.reports.R
import com.tordafen.reports.feature_tanitim.FragTanitim
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BaslangicFragment : BaseFragment(R.layout.frag_baslangic) {
    companion object {
        private const val DEFAULT_STATE = 0
    }

    @Inject lateinit var kucukDepolama: PreferencesStore
    private val viewModel: BaslangicViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preference read and the branch run on the main thread, so startActivity and the view
        // model call happen there.
        GlobalScope.launch(Dispatchers.Main) {
            if (kucukDepolama.preferences.getBoolean("SP9", false)) {
                // viewModelScope cancels the check when the view model is cleared, not when this
                // fragment's coroutine ends.
                viewModel.viewModelScope.launch { viewModel.checkLogin() }
            } else {
                startActivity(Intent(requireActivity(), FragTanitim::class.java))
            }
        }

        observe(viewModel.loginState, ::girisDurumuDegisti)
    }

    /**
     * Both cases pass an empty Bundle, and if entry() returns null, no navigation happens for that
     * event.
     */
    private fun girisDurumuDegisti(loggedIn: StartupEvent) {
        when (loggedIn) {
            is StartupEvent.LoggedIn -> entry()?.navigate(R.id.action_global_fragmentMain, Bundle())
            is StartupEvent.LoggedOut -> entry()?.navigate(R.id.action_global_loginFragment, Bundle())
        }
    }

    override fun bindViewModel() {}
}
