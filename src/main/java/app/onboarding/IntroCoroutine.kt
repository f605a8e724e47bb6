package app.onboarding

import android.app.Activity
import android.content.Intent
import com.tordafen.reports.ActivityMy
import com.tordafen.reports.feature_tanitim.FragTanitim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ends the intro: it is marked seen (SP9) and the app starts over, so the start screen now routes
 * to login or to the main screen.
 */
suspend fun introCoroutine(activity: FragTanitim) {
    activity.preferencesStore.preferences.edit().putBoolean("SP9", true).commit()
    withContext(Dispatchers.Main) { startOver(activity) }
}

/** Starts the app over from its start screen, in a new task. */
fun startOver(activity: Activity) {
    activity.startActivity(
        Intent(activity, ActivityMy::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    activity.finish()
}
