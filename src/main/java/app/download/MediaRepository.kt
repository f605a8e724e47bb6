package app.download

import android.app.Activity
import app.preferences.PreferencesStore
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks the store for its in-app review; the store decides whether it shows.
 */
class MediaRepository(private val sRepo: PreferencesStore) {
    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener(NoOpTaskListener.instance)
            }
        }
    }
}
