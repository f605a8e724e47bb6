package app.storage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.events.PageEvent
import com.google.android.exoplayer2.Player

/**
 * The media viewer's page selections, and the video players running on its pages by position.
 */
class LocalStorage(val context: Context) : MutableLiveData<PageEvent>() {
    var players: MutableMap<Int, Player?>? = HashMap()

    fun post(event: PageEvent) {
        value = event
    }
}
