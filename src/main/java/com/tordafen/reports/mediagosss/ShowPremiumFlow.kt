package com.tordafen.reports.mediagosss

import logging.Logger

/**
 * Saves the shown image to the device's pictures.
 */
suspend fun showPremiumFlow(frag: MedyaGostericiFrag) {
    try {
        if (frag.currentType == "image/jpg") frag.downloadFile.downloadQImage(frag.currentUrl, "media")
    } catch (e: Exception) {
        Logger.error(e)
    }
}
