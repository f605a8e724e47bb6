/*
 * Holds the home screen's state: one-shot navigation actions, input state, search results, login
 * state, and favourites turned from the repository's flow into LiveData. On creation it reads the
 * last detail-open time from preferences on the IO dispatcher. openUserDetail uses that time to
 * allow non-premium users one detail open per day. Each allowed open stores the new time under
 * "SP13" and posts the navigation.
 */
package com.tordafen.reports.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analyzer.FollowerAnalyse
import app.repository.ApiRepository
import app.billing.SatinAlimCache
import app.favourites.data.FavouritesState
import app.home.InputState
import app.home.LoginState
import app.home.UserNavigation
import app.livedata.SingleLiveEvent
import logging.Logger
import app.preferences.PreferencesStore
import com.tordafen.reports.home.model.Hesap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import p1.database.favourite.Favourites

class AnaViewModel @Inject constructor(
    private val sRepo: PreferencesStore,
    val iRepo: ApiRepository,
    private val hesapDagitici: FollowerAnalyse,
    private val favouritesRepository: FavouritesState,
    private val satinAlimCache: SatinAlimCache
) : ViewModel() {

    /**
     * Assigned by AnaFrag's text watcher each time a search is launched.
     */
    lateinit var request: Job

    /**
     * -1 means no open time is known yet, and then no cooldown applies.
     */
    private var lastOpenTime = -1L

    val actions = SingleLiveEvent<UserNavigation>()
    val viewState = MutableLiveData<InputState>()
    val accounts = MutableLiveData<List<Hesap>>()
    val loginState = MutableLiveData<LoginState>()

    val favourites: LiveData<List<Favourites>> = favouritesRepository.favourites.asLiveData()

    var searchPending = false

    init {
        Logger.info("HomeViewModel Created")
        viewModelScope.launch(Dispatchers.IO) { getCurrentClaim() }
    }

    suspend fun getCurrentClaim() {
        lastOpenTime = sRepo.preferences.getLong("SP13", -1L)
    }

    fun openUserDetail(userId: Long) {
        val now = System.currentTimeMillis()
        // A null premium value counts as not premium.
        val isProUser = satinAlimCache.premium == true

        if (!isProUser && lastOpenTime != -1L) {
            val timePassed = now - lastOpenTime
            // one day in milliseconds
            val remaining = 86400000 - timePassed
            // Example: an open 10 hours ago leaves 86,400,000 − 36,000,000 = 50,400,000 ms, so
            // Cooldown is sent. At exactly 24 hours remaining is 0 and the cooldown still applies.
            if (remaining >= 0) {
                actions.value = UserNavigation.Cooldown(remaining)
                return
            }
        }
        // Records the open time in memory and in preferences before posting. postValue is used
        // because this coroutine is not on the main thread.
        GlobalScope.launch {
            lastOpenTime = now
            sRepo.preferences.edit().putLong("SP13", now).apply()
            actions.postValue(UserNavigation.OpenUserDetail(userId))
        }
    }

}
