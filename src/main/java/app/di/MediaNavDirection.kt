/*
 * Navigation action to the media viewer, carrying one Media under the "media" key. As a data
 * class, equal media give equal directions.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordafen.reports.R
import com.tordafen.reports.mediagosss.modelim.Media

/**
 * Opens the media viewer on [media].
 */
data class MediaNavDirection(val media: Media) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_mediaShowFragment2

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("media", media) }
}
