package app.medya

import android.os.Bundle
import androidx.navigation.NavArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordafen.reports.mediagosss.modelim.Media

/**
 * The media viewer's argument: the media under the key "media".
 */
data class MedyaArgs(val adapter: Media) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedyaArgs {
            bundle.classLoader = Media::class.java.classLoader
            return MedyaArgs(requireNotNull(bundle.getParcelable<Media>("media")) { "Required argument \"media\" is missing" })
        }
    }
}

/**
 * The viewer's tabs are plain page dots, without text.
 */
object TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
