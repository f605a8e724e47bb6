package com.tordafen.reports.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * What the premium dialog shows: a heading, a text, and, when the timer is on, a countdown from
 * remainingMillis.
 */
data class PremiumDialogArgs(
    val heading: String,
    val description: String,
    val timerEnabled: Boolean,
    val remainingMillis: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PremiumDialogArgs(
            bundle.getString("heading").orEmpty(),
            bundle.getString("description").orEmpty(),
            bundle.getBoolean("timerEnabled"),
            bundle.getLong("remainingMillis")
        )
    }
}
