package com.tordafen.reports.mediagosss

import logging.Logger

/**
 * Saves the shown media to the device: a video (currentType "video/mp4") to its movies, anything
 * else ("image/jpg") to its pictures.
 */
suspend fun downloadMedia(frag: MedyaGostericiFrag) {
    try {
        if (frag.currentType == "video/mp4") frag.downloadFile.downloadQVideo(frag.currentUrl, "media")
        else frag.downloadFile.downloadQImage(frag.currentUrl, "media")
    } catch (e: Exception) {
        Logger.error(e)
    }
}
