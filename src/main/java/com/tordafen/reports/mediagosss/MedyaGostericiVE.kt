package com.tordafen.reports.mediagosss

/**
 * The viewer's action button: Premium opens the premium screen, Exit downloads the shown media for
 * premium users and leaves the viewer for the others.
 */
sealed class MedyaGostericiVE {
    object Exit : MedyaGostericiVE()
    object Premium : MedyaGostericiVE()
}
