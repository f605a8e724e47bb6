/*
 * Holds the startup login result for BaslangicFragment. checkLogin passes this view model to
 * checkLoginCoroutine, and the fragment observes loginState to choose where to navigate.
 */
package com.tordafen.reports.baslangic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.PreferencesStore
import app.startup.StartupEvent
import app.startup.checkLoginCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaslangicViewModel @Inject constructor(
    val kucukRepo: PreferencesStore
) : ViewModel() {

    val loginState = MutableLiveData<StartupEvent>()

    suspend fun checkLogin() = checkLoginCoroutine(this)
}
