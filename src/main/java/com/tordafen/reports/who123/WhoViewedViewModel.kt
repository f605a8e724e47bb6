/*
 * Starts loading on the IO dispatcher as soon as it is created. It reads a user id and loads that
 * user's related users into allUsers. It then decides which of them count as profile visitors and
 * writes allUsers back through the DAO. The order matters: users must be loaded before they are
 * flagged, and saved afterwards so that the flags persist. Results reach observers through
 * postValue, because the work runs off the main thread.
 */
package com.tordafen.reports.who123

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SatinAlimCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import p1.database.user.Users
import app.preferences.PreferencesStore
import app.users.dao.UsersRepository
import kotlin.random.Random

class WhoViewedViewModel(
    private val sRepo: PreferencesStore,
    private val usersRepository: UsersRepository,
    private val satinAlimCache: SatinAlimCache
) : ViewModel() {

    val profileLoaded = MutableLiveData<Boolean>()
    val visitors = MutableLiveData<List<Users>>()
    val newVisitorCount = MutableLiveData<Int>()

    /**
     * If the query throws, this stays empty, and later steps see no users.
     */
    private var allUsers: MutableList<Users> = ArrayList()

    private suspend fun getAllFriendshipCache(userId: Long) {
        try {
            allUsers = usersRepository.usersDao.getUsersByIliskiId(userId) as MutableList<Users>
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private suspend fun initWhoLookAtMyProfile(now: Long) {
        val newVisitorList = mutableListOf<Users>()
        val oldVisitorList = mutableListOf<Users>()

        // The upper bound is exclusive, so this is 1 or 2.
        val newUserCount = Random.nextInt(1, 3)

        // Millisecond time of the last reveal, or -1 when none has been stored.
        val lastFuncTry = sRepo.preferences.getLong("SP12", -1L)

        // New visitors are revealed at most once a day unless premium
        if (lastFuncTry != -1L && lastFuncTry + 86400000 >= now
            && satinAlimCache.premium != true
        ) {
            visitors.postValue(allUsers.filter { it.profilimeBaktiMi == true })
            profileLoaded.postValue(true)
            return
        }
        // Stored before any flags change, so the next 24-hour window starts now.
        sRepo.preferences.edit().putLong("SP12", now).apply()
        val visitors = allUsers.filter { it.profilimeBaktiMi == true || it.takipciMi == true }
            .toMutableList()
        visitors.shuffle()
        visitors.forEach {
            when {
                it.profilimeBaktiMi == true -> oldVisitorList.add(it)
                // Only followers whose flag is exactly false are promoted, up to newUserCount. For
                // example, with a count of 2 and a shuffled list [A false, B true, C false, D
                // false], A and C become new, B stays old and D is skipped.
                newUserCount > newVisitorList.size && it.profilimeBaktiMi == false -> {
                    // This mutates the object held in allUsers, which loadData then saves.
                    it.profilimeBaktiMi = true
                    newVisitorList.add(it)
                }
                else -> {
                }
            }
        }
        newVisitorCount.postValue(newVisitorList.size)

        this.visitors.apply {
            // New visitors come first, followed by the earlier ones.
            postValue(newVisitorList + oldVisitorList)
            profileLoaded.postValue(true)
        }
    }

    private suspend fun loadData() {
        try {
            with(sRepo) {
                val uid = loadLong()
                val now = System.currentTimeMillis()
                getAllFriendshipCache(uid)
                initWhoLookAtMyProfile(now)
                // Saving the flags keeps newly promoted visitors marked for later loads.
                usersRepository.usersDao.insertUsers(allUsers)
            }
        } catch (e: Exception) {
            // After a failure, profileLoaded may never be posted.
            Logger.error(e)
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadData()
        }
    }
}
