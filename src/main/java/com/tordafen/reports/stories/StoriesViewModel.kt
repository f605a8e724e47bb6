/*
 * Loads the feed story tray once, when the view model is created, and exposes the result and its
 * loading state as LiveData for FragmentStories. Work runs on Dispatchers.IO, so every update uses
 * postValue. The request is bracketed on stateLiveData by Home, then Back on success or Close on
 * any exception. storiesLiveData receives the mapped list only on success.
 */
package com.tordafen.reports.stories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SatinAlimCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import logging.Logger
import mapper.UserStoriesMapper
import model.StoryItem
import p1.network.respo.feed_story.FeedStoryBaseResponse
import app.preferences.PreferencesStore
import app.repository.ApiRepository
import app.zallatec.NavEvent
import app.zallatec.StoriesEvent
import app.zallatec.StoriesNavEvent

class StoriesViewModel(
    val iRepo: ApiRepository,
    val userStoriesMapper: UserStoriesMapper,
    val sRepo: PreferencesStore,
    val satinAlimCache: SatinAlimCache,
) : ViewModel() {

    val storiesLiveData = MutableLiveData<List<StoryItem>>()
    val stateLiveData: MutableLiveData<NavEvent> = MutableLiveData()
    val openStoriesState: MutableLiveData<StoriesEvent> = MutableLiveData()
    val viewEvents: SingleLiveEvent<StoriesNavEvent> = SingleLiveEvent()

    /**
     * Stays -1 until getCurrentClaim runs, and also stays -1 when the "SP14" preference is absent.
     */
    var currentClaim: Long = -1

    init {

        Logger.info("WatchSecretlyViewModel Created")
        // Both calls run in order in one coroutine, so currentClaim is read before the fetch
        // starts.
        viewModelScope.launch(Dispatchers.IO) {

            getCurrentClaim()
            initStory()
        }
    }

    private suspend fun getCurrentClaim() {
        currentClaim = sRepo.preferences.getLong("SP14", -1L)
    }

    private suspend fun initStory() {

        try {

            stateLiveData.postValue(NavEvent.Home)
            val stories = iRepo.api.getFeedStory()
            val storyItemList = mapTrayToStories(stories)

            stateLiveData.postValue(NavEvent.Back)
            // If the tray is null the mapper returns null, and the !! throws, which lands in the
            // catch and posts Close.
            storiesLiveData.postValue(storyItemList!!)
        } catch (ex: Exception) {

            stateLiveData.postValue(NavEvent.Close)
            Logger.error(ex)
        }
    }

    /**
     * Builds one StoryItem per tray entry from its user fields; any null entry or field throws.
     */
    fun mapTrayToStories(from: FeedStoryBaseResponse): List<StoryItem>? =

        from.tray?.map { item ->

            StoryItem(
                userId = item?.user?.pk!!,
                username = item.user?.username!!,
                fullName = item.user?.fullName!!,
                profilePicUrl = item.user?.profilePicUrl!!,
            )
        }
}
