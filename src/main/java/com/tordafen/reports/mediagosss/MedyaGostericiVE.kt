package com.tordafen.reports.mediagosss

/**
 * The viewer's action button: Premium opens the premium screen, Download saves the shown media for
 * premium users and leaves the viewer for the others.
 */
sealed class MedyaGostericiVE {
    object Download : MedyaGostericiVE()
    object Premium : MedyaGostericiVE()
}
