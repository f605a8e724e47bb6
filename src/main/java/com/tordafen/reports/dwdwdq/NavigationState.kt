package com.tordafen.reports.dwdwdq

/**
 * How the main screen shows its navigation: Bottom shows the bottom bar, the toolbar and the
 * drawer.
 */
sealed class NavigationState {
    object Bottom : NavigationState()
}
