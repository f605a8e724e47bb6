package com.tordafen.reports.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.AccountDistributor
import app.repository.ApiRepository
import app.billing.SatinAlimCache
import app.favourites.data.FavouritesState
import app.home.InputState
import app.home.LoginState
import app.home.UserNavigation
import app.livedata.SingleLiveEvent
import app.logging.Logger
import app.preferences.PreferencesStore
import com.tordafen.reports.home.model.Hesap
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import p1.database.favourite.Favourites
import app.coroutines.core.m0
import u1.d0

class AnaViewModel @Inject constructor(
    private val sRepo: PreferencesStore,
    private val iRepo: ApiRepository,
    private val hesapDagitici: AccountDistributor,
    private val favouritesRepository: FavouritesState,
    private val satinAlimCache: SatinAlimCache
) : ViewModel() {

    lateinit var request: Job

    /**
     * -1 means no open has been recorded, so no cooldown applies.
     */
    private var lastOpenTime = -1L

    val actions = SingleLiveEvent<UserNavigation>()
    val viewState = d0<InputState>()
    val accounts = d0<List<Hesap>>()
    val loginState = d0<LoginState>()

    val favourites: LiveData<List<Favourites>> = favouritesRepository.favourites.asLiveData()

    var searchPending = false

    init {
        Logger.log("HomeViewModel Created")
        // Until this load finishes, lastOpenTime stays -1 and an early tap is not limited.
        viewModelScope.launch(m0.b) { getCurrentClaim() }
    }

    suspend fun getCurrentClaim() {
        lastOpenTime = sRepo.prefs.getLong("SP13", -1L)
    }

    fun openUserDetail(userId: Long) {
        val now = System.currentTimeMillis()
        // A null purchase state counts as not purchased.
        val isProUser = satinAlimCache.purchased == true

        if (!isProUser && lastOpenTime != -1L) {
            val timePassed = now - lastOpenTime
            // one day in milliseconds
            val remaining = 86400000 - timePassed
            if (remaining >= 0) {
                actions.j(UserNavigation.Cooldown(remaining))
                return
            }
        }
        // This runs in GlobalScope, outside the view model's lifecycle. The time is saved in
        // memory and under SP13 before the navigation event is sent.
        GlobalScope.launch {
            lastOpenTime = now
            sRepo.prefs.edit().putLong("SP13", now).apply()
            actions.j(UserNavigation.OpenUserDetail(userId))
        }
    }

}
