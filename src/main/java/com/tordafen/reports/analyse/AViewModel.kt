/*
 * Shows an account's stored user records sorted into categories, then at most once per 24 hours
 * (or on every call when bCache.premium is true) runs a full sync that refreshes folRepo.users and
 * compares it with that cache. loadData drives the whole sequence: it fills allUsers through
 * getAllFriendshipCache, posts the cached lists, and on a sync merges cached records into
 * folRepo.users. It then derives restricted entries, calls initDataUnfollowed and builds the
 * unfollower and fan lists, runs initWhoLookAtMyProfile, and writes the merged map back to the
 * database. allUsers and folRepo.users are shared working state for one sync and are emptied at
 * its end. A countdown timer shows the time left until the next allowed sync.
 */
package com.tordafen.reports.analyse

import analyzer.CommentRepository
import app.analyzer.FollowerAnalyse
import analyzer.LikeRepository
import analyzer.PostRepository
import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SatinAlimCache
import app.items.ListItem
import app.items.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import logging.Logger
import p1.database.user.Users
import p1.network.respo.account.UBR
import app.repository.ApiRepository
import app.repository.WebRepository
import app.preferences.PreferencesStore
import app.users.dao.UsersRepository
import viewmodel.ActionChannel
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Keeps one sync's working state in allUsers and folRepo.users, with dataLoaded telling whether a
 * sync is running.
 */
class AViewModel(
    val iRepo: ApiRepository,
    val sRepo: PreferencesStore,
    val uRepo: UsersRepository,
    val folRepo: FollowerAnalyse,
    poRepo: PostRepository,
    comRepo: CommentRepository,
    likRepo: LikeRepository,
    val wInsRepo: WebRepository,
    val bCache: SatinAlimCache,
) : ViewModel() {

    /**
     * Set to the wall-clock time when loadData starts, and used as "now" for the daily checks. It
     * is stored under SP10 when a full sync begins.
     */
    var lastSyncTime: Long = 0L
    /**
     * Only one timer runs at a time, because initTimer cancels the previous one before creating
     * another.
     */
    var countDownTimer: CountDownTimer? = null
    val noticeEvents = SingleLiveEvent<ListItem>()
    val timerText = ActionChannel<String>()
    /**
     * loadData sets this false while a full sync runs and true when it ends. A loadData call in
     * between takes the cached-only path, and emitNotice posts only while it is true.
     */
    var dataLoaded: Boolean? = true
    var hasInitialized = true
    /**
     * Holds the account's stored records. loadData replaces it with an empty list at the end of a
     * sync.
     */
    var allUsers: MutableList<Users> = ArrayList<Users>()

    val accountLiveData = ActionChannel<UBR>()
    val userInfoLiveData = ActionChannel<Route>()
    val loadingLiveData = ActionChannel<Boolean>()

    /**
     * Each category has a list channel with new entries first, a count channel and mostly a loaded
     * flag that is false during a sync. For unfollowers and fans the count is the change in list
     * size rather than the number of new entries.
     */
    val unfollowersLiveData = ActionChannel<List<Users>>()
    val unfollowersCount= ActionChannel<Int>()

    val fansLiveData = ActionChannel<List<Users>>()
    val fansCount= ActionChannel<Int>()
    val fansLoaded= ActionChannel<Boolean>()

    val friendsLiveData = ActionChannel<List<Users>>()
    val friendsCount= ActionChannel<Int>()
    val friendsLoaded= ActionChannel<Boolean>()

    val restrictedLiveData = ActionChannel<List<Users>>()
    val restrictedCount= ActionChannel<Int>()
    val restrictedLoaded= ActionChannel<Boolean>()

    val pendingLiveData = ActionChannel<List<Users>>()
    val pendingCount= ActionChannel<Int>()
    val pendingLoaded= ActionChannel<Boolean>()

    val requestedLiveData = ActionChannel<List<Users>>()
    val requestedCount= ActionChannel<Int>()
    val requestedLoaded= ActionChannel<Boolean>()

    val profileVisitorsLiveData = ActionChannel<List<Users>>()
    val profileVisitorsCount= ActionChannel<Int>()
    val profileVisitorsLoaded= ActionChannel<Boolean>()

    /**
     * Replaces allUsers with the rows getUsersByIliskiId returns for userId. On any exception it
     * only logs, leaving allUsers as it was, which is empty on a first run.
     */
    suspend fun getAllFriendshipCache(userId: Long) {
        try {
            this.allUsers = this.uRepo.usersDao.getUsersByIliskiId(userId) as MutableList<Users>
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Sorts cached followers and users with arkadaslik 0, 1 or 2 into arkadaslik groups. Users
     * whose value changes are written into folRepo.users with yeniMi true, so they are saved by
     * loadData, and go into the "new" lists. Unchanged ones go into the "old" lists. It must run
     * after folRepo.start and the merge loop in loadData.
     */
    suspend fun initDataUnfollowed(userId: Long) {
        var friendsNew = ArrayList<Users>()
        var friendsOld = ArrayList<Users>()
        var requestedOld = ArrayList<Users>()
        var pendingOld = ArrayList<Users>()
        var pendingNew = ArrayList<Users>()
        var requestedNew = ArrayList<Users>()
        var toCheck = ArrayList<Users>()
        // Example: a cached user with takipciMi false and arkadaslik 3 is skipped, while one with
        // takipciMi true and arkadaslik 3 is kept.
        var candidates = this.allUsers.filter { it.takipciMi==true || arrayListOf<Int>(0, 1, 2).contains(it.arkadaslik) }
        for (k in candidates) {
            // A user present in the merged map with takipciMi false gets arkadaslik 2, and counts
            // as new unless the entry already had 2. A user present with takipciMi true matches
            // neither branch and is not listed.
            if(folRepo.users[k.id]?.takipciMi==false) {
                if (folRepo.users[k.id]?.arkadaslik != 2) {
                    this.folRepo.users[k.id]?.arkadaslik = 2
                    this.folRepo.users[k.id]?.yeniMi = true
                    // The entry exists here, since the takipciMi check above only matches a
                    // non-null entry.
                    friendsNew.add(this.folRepo.users[k.id]!!)
                }else{
                    friendsOld.add(k)
                }
            }else if(this.folRepo.users[k.id]==null){
                toCheck.add(k)
            }
        }
        // Each user missing from the merged map gets up to two lookups: fetchAccount by numeric
        // id, then the web profile by kullaniciAdi if the first message contains HTTP 404.
        for(x in toCheck){
            try {
                // The numeric account id is the part of the stored id before '_'
                var ubr = iRepo.fetchAccount(x.id.split("_")[0].toLong())
                // A user whose pk equals the id yields arkadaslik 2. A null or mismatched user
                // leaves the record unlisted.
                if(ubr.user!=null && ubr.user?.pk==x.id.split("_")[0].toLong()){
                    if(x.arkadaslik == 2){
                        friendsOld.add(x)
                    }else{
                        var ussr = Users(
                            x.id,
                            x.kullaniciAdi,
                            x.tamAd,
                            x.ozelMi,
                            x.onayliMi,
                            x.profilUrl,
                            userId,
                            arkadaslik = 2,
                            yeniMi= true)
                        this.folRepo.users[x.id] =ussr
                        friendsNew.add(ussr)
                    }
                }
            }catch (e: Exception) {
                // Account not found by id: fall back to the public web profile
                if(e.message?.contains("HTTP 404 ")==true){
                    try {
                        // A null kullaniciAdi throws here. The inner catch then finds no 404 in
                        // the message and leaves the record unlisted.
                        var ubr = wInsRepo.api.getWebAccount(x.kullaniciAdi!!)
                        if(ubr.graphql?.user?.username==x.kullaniciAdi){
                                // A web profile with the same username yields arkadaslik 0.
                                if(x.arkadaslik==0){
                                    pendingOld.add(x)
                                }else {
                                    var ussr = Users(
                                        x.id,
                                        x.kullaniciAdi,
                                        x.tamAd,
                                        x.ozelMi,
                                        x.onayliMi,
                                        x.profilUrl,
                                        userId,
                                        arkadaslik = 0,
                                        yeniMi = x.yeniMi
                                    )
                                    this.folRepo.users[x.id] = ussr
                                    pendingNew.add(x)
                                }
                        }
                    } catch (e: Exception) {
                        // Only a second 404 yields arkadaslik 1. Any other failure leaves the
                        // record unlisted.
                        if(e.message?.contains("HTTP 404 ")==true){
                                if(x.arkadaslik==1){
                                    requestedOld.add(x)
                                }else{
                                    var ussr = Users(
                                        x.id,
                                        x.kullaniciAdi,
                                        x.tamAd,
                                        x.ozelMi,
                                        x.onayliMi,
                                        x.profilUrl,
                                        userId,
                                        arkadaslik = 1,
                                        yeniMi= true)
                                    this.folRepo.users[x.id]=ussr
                                    requestedNew.add(x)
                                }
                        }
                    }
                }
            }
        }
        // Counts cover only new entries. For example, 2 new and 5 old requested users post a count
        // of 2 and a list of 7 with the new ones first.
        this.requestedCount.post(requestedNew.size)
        this.requestedLiveData.post(requestedNew + requestedOld)
        this.requestedLoaded.post(true)

        this.pendingCount.post(pendingNew.size)
        this.pendingLiveData.post(pendingNew + pendingOld)
        this.pendingLoaded.post(true)

        this.friendsCount.post(friendsNew.size)
        this.friendsLiveData.post(friendsNew + friendsOld)
        this.friendsLoaded.post(true)
    }
    /**
     * Marks a random number of followers in folRepo.users with profilimeBaktiMi true and lists
     * users already marked as old. nextInt excludes its upper bound, so the number is 0 or 1 once
     * SP12 is set, and 4 or 5 before. SP12 holds the time of the last pick, with -1 meaning none.
     */
    suspend fun initWhoLookAtMyProfile(current:Long) {
        var newVisitors = ArrayList<Users>()
        var oldVisitors = ArrayList<Users>()
        var preferences = this.sRepo.preferences
        var lastTimestamp = preferences.getLong("SP12", -1L)
        var count = 0
        if(lastTimestamp!=-1L)
            count = Random.nextInt(0, 2)
        else
            count = Random.nextInt(4, 6)
        // Visitors are refreshed at most once a day
        if(lastTimestamp == -1L || lastTimestamp+86400000 < current){
            preferences.edit().putLong("SP12", current).apply()
        }else{
            this.profileVisitorsLoaded.post(true)
            return
        }
        // The shuffle makes which followers get picked random.
        for (x in this.folRepo.users.values.filter { it.profilimeBaktiMi==true || it.takipciMi==true }.shuffled()) {
            if(x.profilimeBaktiMi==true){
                oldVisitors.add(x)
                continue
            }
                // Only a profilimeBaktiMi of exactly false is picked, so null is skipped. Picking
                // stops once newVisitors reaches count.
                if(count > newVisitors.size && x.profilimeBaktiMi==false){
                    x.profilimeBaktiMi=true
                    this.folRepo.users[x.id]?.profilimeBaktiMi = true
                    newVisitors.add(x)
                }
        }
        this.profileVisitorsCount.post(newVisitors.size)
        this.profileVisitorsLiveData.post(newVisitors+oldVisitors)
        this.profileVisitorsLoaded.post(true)
    }
    /**
     * Posts the account when follower_count is present. A missing follower_count, or a Gson error
     * saying the body was a string instead of an object, posts Route.RouteDefault instead. Other
     * errors are only logged.
     */
    suspend fun loadCurrentUser(userId:Long){
        try {
            var ubr = iRepo.api.getAccount(userId)
            if(ubr.user?.follower_count==null){
                this.userInfoLiveData.post(Route.RouteDefault)
            }else {
                this.accountLiveData.post(ubr)
            }
        }catch (e:Exception){
            if(e.message=="Expected BEGIN_OBJECT but was STRING at path \$")
                this.userInfoLiveData.post(Route.RouteDefault)
            else
                Logger.error(e)
        }
    }

    fun initTimer(duration: Long) {
        // Runs on the main dispatcher so the CountDownTimer is created on a thread with a Looper.
        // A duration of -1 only cancels the running timer.
        viewModelScope.launch(Dispatchers.Main) {
            this@AViewModel.countDownTimer?.cancel()
            if (duration != -1L) {
                this@AViewModel.countDownTimer = object : CountDownTimer(duration, 1000) {
                    override fun onFinish() {
                        this@AViewModel.timerText.post("00:00:00")
                    }

                    override fun onTick(millis: Long) {
                        val timeX = TimeUnit.MILLISECONDS
                        // Example: 3,723,000 ms formats as 01:02:03. Minutes and seconds are taken
                        // modulo 60, so the hours carry the rest.
                        var format = String.format(
                            "%02d:%02d:%02d",
                            timeX.toHours(millis),
                            timeX.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                            timeX.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
                        )
                        this@AViewModel.timerText.post(format)
                    }
                }
                this@AViewModel.countDownTimer?.start()
            }
        }
    }

    companion object {
        /**
         * Example: a last sync at 0 and a current time of 3,600,000 start an 82,800,000 ms
         * (23-hour) timer. After a full day, or with -1 as lastSyncTime, the timer is only
         * cancelled.
         */
        fun scheduleTimerUntilNextDay(viewModel: AViewModel, currentTime: Long, lastSyncTime: Long) {
            val nextSyncTime = lastSyncTime + (24 * 60 * 60 * 1000).toLong()
            if (nextSyncTime < currentTime) {
                viewModel.initTimer(-1L)
            } else {
                viewModel.initTimer(nextSyncTime - currentTime)
            }
        }
    }
    /**
     * Everything runs in one IO coroutine in this order, so each step sees the state left by the
     * step before. Cached lists are posted first, then the call either stops or runs the full
     * sync.
     */
    fun loadData() {
        this@AViewModel.viewModelScope.launch(Dispatchers.IO) {
            var userId = this@AViewModel.sRepo.loadLong()
            var preferences = this@AViewModel.sRepo.preferences
            var sharedPreferenceLastSync = preferences.getLong("SP10", -1L)
            this@AViewModel.run {
                lastSyncTime = System.currentTimeMillis()
                // Counts down from the stored SP10 time, so the timer shows the time until the
                // next allowed sync even when this call does not sync.
                scheduleTimerUntilNextDay(this@AViewModel, lastSyncTime, sharedPreferenceLastSync)
            }
            loadCurrentUser(userId)
            getAllFriendshipCache(userId)
            val cachedUnfollowers = ArrayList<Users>()
            val cachedFans = ArrayList<Users>()
            val cachedFriends = ArrayList<Users>()
            val cachedRestricted = ArrayList<Users>()
            val cachedPending = ArrayList<Users>()
            val cachedRequested = ArrayList<Users>()
            val cachedVisitors = ArrayList<Users>()
            // One user can land in several lists; for example, a user in fans with arkadaslik 3
            // also appears in restricted.
            allUsers.forEach { users->
                if(users.takipEdiliyorMu==true && users.takipciMi==false )
                    cachedUnfollowers.add(users)
                if(users.takipEdiliyorMu==false && users.takipciMi==true )
                    cachedFans.add(users)
                if(users.arkadaslik==2)
                    cachedFriends.add(users)
                if(users.arkadaslik==3)
                    cachedRestricted.add(users)
                if(users.arkadaslik==0)
                    cachedPending.add(users)
                if(users.arkadaslik==1)
                    cachedRequested.add(users)
                if(users.profilimeBaktiMi==true)
                    cachedVisitors.add(users)
            }
            unfollowersLiveData.post(cachedUnfollowers)
            this@AViewModel.fansLiveData.post(cachedFans)
            this@AViewModel.friendsLiveData.post(cachedFriends)
            this@AViewModel.restrictedLiveData.post(cachedRestricted)
            this@AViewModel.pendingLiveData.post(cachedPending)
            this@AViewModel.requestedLiveData.post(cachedRequested)
            this@AViewModel.profileVisitorsLiveData.post(cachedVisitors)
            // A full sync runs once a day (always when purchased) and only if no sync is already running
            if((sharedPreferenceLastSync != -1L && sharedPreferenceLastSync + (24 * 60 * 60 * 1000).toLong() >= lastSyncTime && bCache.premium!=true) || this@AViewModel.dataLoaded != true) {
                // On the cached-only path every loaded flag goes true, so no screen waits for a
                // sync that will not run.
                this@AViewModel.fansLoaded.post(true)
                this@AViewModel.requestedLoaded.post(true)
                this@AViewModel.loadingLiveData.post(true)
                this@AViewModel.friendsLoaded.post(true)
                this@AViewModel.restrictedLoaded.post(true)
                this@AViewModel.profileVisitorsLoaded.post(true)
                this@AViewModel.pendingLoaded.post(true)
                return@launch
            }
            // Until this is reset at the end of the sync, later loadData calls take the early
            // return above.
            dataLoaded = false
            this@AViewModel.fansLoaded.post(false)
            this@AViewModel.requestedLoaded.post(false)
            this@AViewModel.loadingLiveData.post(false)
            this@AViewModel.friendsLoaded.post(false)
            this@AViewModel.restrictedLoaded.post(false)
            this@AViewModel.profileVisitorsLoaded.post(false)
            this@AViewModel.pendingLoaded.post(false)
            // SP10 is written before the sync work starts, so a sync that throws midway still uses
            // up the day.
            preferences.edit().putLong("SP10", lastSyncTime).apply()
            this@AViewModel.run {
                // Restarts the countdown at a full 24 hours from now.
                scheduleTimerUntilNextDay(this@AViewModel, lastSyncTime, lastSyncTime)
            }
            // Everything below reads and edits folRepo.users as it stands after this call.
            this@AViewModel.folRepo.start(userId)
            this@AViewModel.allUsers.forEach { users->
                // A cached entry keeps its history and takes its relations from the fresh lists;
                // one the fresh lists lack stays out, for initDataUnfollowed to check.
                folRepo.users[users.id]?.let {
                    folRepo.users[users.id] = users.copy(takipciMi = it.takipciMi, takipEdiliyorMu = it.takipEdiliyorMu, yeniMi = false)
                }
                // Clearing yeniMi on the cached record makes old-list entries built from allUsers
                // show as not new.
                users.yeniMi = false
            }
            var cachedFollowerIds = this@AViewModel.allUsers.filter { it.takipciMi==true }.map { it.id }.toSet()
            val restrictedNew = ArrayList<Users>()
            val restrictedOld = ArrayList<Users>()
            // Each current follower missing from the cached follower set becomes arkadaslik 3 with
            // yeniMi true. On a first sync the cache is empty, so every follower lands in
            // restrictedNew.
            for (users in this@AViewModel.folRepo.users.values.filter { it.takipciMi==true }) {
                if(!cachedFollowerIds.contains(users.id)){
                    this@AViewModel.folRepo.users[users.id]?.arkadaslik = 3
                    this@AViewModel.folRepo.users[users.id]?.yeniMi = true
                    restrictedNew.add(this@AViewModel.folRepo.users[users.id]!!)
                }else{
                    if (users.arkadaslik == 3) {
                        restrictedOld.add(users)
                    }
                }
            }
            this@AViewModel.restrictedCount.post(restrictedNew.size)
            this@AViewModel.restrictedLoaded.post(true)
            this@AViewModel.restrictedLiveData.post(restrictedNew + restrictedOld)
            initDataUnfollowed(userId)
            this@AViewModel.loadingLiveData.post(true)

            val unfollowers = linkedMapOf<String, Users>()
            for ((str, users2) in this@AViewModel.folRepo.users) {//Users
                if(users2.takipEdiliyorMu==true && users2.takipciMi==false){
                    unfollowers[str] = users2
                }
            }
            // Compares against the channel's current list, which this call set from the cache
            // above. For example, 8 cached and 11 fresh unfollowers post 3, and the result can be
            // negative.
            var previousUnfollowers = unfollowersLiveData.current()
            if (previousUnfollowers != null) {
                unfollowersCount.post(unfollowers.size - previousUnfollowers.size)
            }
            unfollowersLiveData.post(unfollowers.values.toList())
            val fans = linkedMapOf<String, Users>()
            for ((str, users2) in this@AViewModel.folRepo.users) {//Users
                if(users2.takipEdiliyorMu==false && users2.takipciMi==true){
                    fans[str] = users2
                }
            }
            this@AViewModel.fansLoaded.post(true)
            var previousFans = fansLiveData.current()
            if (previousFans != null) {
                this@AViewModel.fansCount.post(fans.size - previousFans.size)
            }
            this@AViewModel.fansLiveData.post(fans.values.toList())
            // Runs before the database write, so the picked users are saved with profilimeBaktiMi
            // true.
            initWhoLookAtMyProfile(lastSyncTime)
            var syncedUsers = this@AViewModel.folRepo.users.values.toList()
            // Saves the whole merged map, including the arkadaslik, yeniMi and profilimeBaktiMi
            // changes made above.
            this@AViewModel.uRepo.usersDao.insertUsers(syncedUsers)
            // Emptying both working collections makes the next sync start from the database again.
            this@AViewModel.folRepo.users = linkedMapOf<String,Users>()
            this@AViewModel.allUsers = ArrayList<Users>()
            // This is reached only when nothing above throws. An exception leaves dataLoaded
            // false, which sends later loadData calls down the cached-only path.
            this@AViewModel.dataLoaded = true
        }
    }

    /**
     * Posts an OpenUnlocked item only while no sync is running. During a sync the request is
     * dropped, not queued.
     */
    fun emitNotice(listId: String, head: String, info: String, isPremium: Boolean) {
        if (this.dataLoaded == true) {
            noticeEvents.postValue(ListItem.OpenUnlocked(listId, head, info, isPremium))
        }
    }
}
