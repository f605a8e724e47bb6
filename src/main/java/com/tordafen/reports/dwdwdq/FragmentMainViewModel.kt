/*
 * View model bound to FragMain's layout, exposing navigationState events as LiveData.
 */
package com.tordafen.reports.dwdwdq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FragmentMainViewModel : ViewModel() {
    // events
    val navigationState = MutableLiveData<NavigationState>()
}
