/*
 * Hilt view model holding the purchase cache and the event stream that MedyaGostericiFrag observes
 * for Download and Premium.
 */
package com.tordafen.reports.mediagosss

import androidx.lifecycle.ViewModel
import app.billing.SatinAlimCache
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MedyaGostericiVM @Inject constructor(
    val satinAlimCache: SatinAlimCache
) : ViewModel() {

    val events = SingleLiveEvent<MedyaGostericiVE>()
}
