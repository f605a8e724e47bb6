package app.items

import android.os.Bundle

import app.navigation.findNavController

import com.tordafen.reports.R
import com.tordafen.reports.analyse.FragmentAnalyse

// Logs the user out, then sends them back to the login screen
suspend fun logoutCoroutine(analyse: FragmentAnalyse) {
   // Logout runs first, so the login screen opens only after it returns.
   analyse.logoutManager?.logout()

   val nav = analyse.findNavController()
   // With no controller, navigation is skipped but the logout still stands.
   nav?.navigate(R.id.action_global_loginFragment, Bundle())
}
