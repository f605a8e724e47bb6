/*
 * Holds the one-shot login actions that GirisFragment observes.
 */
package com.tordafen.reports.giris

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.ui.GirisAction
import javax.inject.Inject

class GirisViewModel @Inject constructor() : ViewModel() {

    val actions = SingleLiveEvent<GirisAction>()
}
