package app.billing

import androidx.lifecycle.MutableLiveData

/** The premium state, one instance app-wide: billing writes it, every premium gate reads it. */
class SatinAlimCache {
    val premiumChannel: MutableLiveData<Boolean> = MutableLiveData()
    var premium: Boolean? = null
}
