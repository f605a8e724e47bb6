package com.tordafen.reports.dwdwdq

import androidx.lifecycle.Observer
import androidx.navigation.NavController

/**
 * Once a tab's controller is selected, the main screen shows its bottom bar, toolbar and drawer.
 */
class NavigationObserver(private val frag: FragMain) : Observer<NavController> {
    override fun onChanged(value: NavController) {
        frag.viewModel.navigationState.value = NavigationState.Bottom
    }
}
