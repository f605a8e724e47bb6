package com.tordafen.reports.dwdwdq

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import app.databinding.MainActivityBinding
import app.navigation.entry
import com.google.android.material.navigation.NavigationView
import com.tordafen.reports.R

/**
 * The drawer's items: the premium screen, the review request and logout, which drops the saved
 * session and returns to the login screen.
 */
class DrawerNavigationListener(private val frag: FragMain) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        (frag.binding as MainActivityBinding?)?.drawerLayout?.closeDrawer(Gravity.END)
        when (item.itemId) {
            R.id.drawer_premium -> frag.entry()?.navigate(R.id.action_global_premiumFragment, Bundle())
            R.id.drawer_review -> frag.mediaRepository.requestReview(frag.requireActivity())
            R.id.drawer_logout -> {
                frag.settingsRepo.clearAll()
                frag.entry()?.navigate(R.id.action_global_loginFragment, Bundle())
            }
            else -> return false
        }
        return true
    }
}
