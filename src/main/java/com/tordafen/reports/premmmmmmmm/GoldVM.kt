/*
 * Holds the selected plan as LiveData, starting at 2, which ClickListener maps to launchPurchaseA.
 */
package com.tordafen.reports.premmmmmmmm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.PreferencesStore

class GoldVM(sRepo: PreferencesStore) : ViewModel() {

    val state: MutableLiveData<Int> = MutableLiveData<Int>(2)

    /**
     * Assigning value must happen on the main thread.
     */
    fun setState(id: Int) { state.value = id }
}
