/*
 * Holds the web sign-in state: loginState carries SaveState updates to whoever observes it, and
 * loginUrl is the login page address built through Endpoints.
 */
package com.tordafen.reports.insta

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.interceptor.InstagramInterceptor
import app.preferences.PreferencesStore
import app.service.Endpoints
import app.instagram.webview.SaveState

class InstagramViewModel(
    val repo: PreferencesStore,
    val interceptor: InstagramInterceptor,
) : ViewModel() {

    val loginState = MutableLiveData<SaveState>()
    var loginUrl = Endpoints.loginUrl("https://www.instagram.com/accounts/login/")
}
