package app.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.analyzer.FollowerAnalyse
import app.billing.SatinAlimCache
import app.favourites.data.FavouritesState
import app.livedata.SingleLiveEvent
import app.repository.ApiRepository
import app.users.dao.UsersRepository
import com.tordafen.reports.mediagosss.modelim.Item
import com.tordafen.reports.mediagosss.modelim.Media
import com.tordafen.reports.uudett.mapper.PostsMapper
import com.tordafen.reports.uudett.mapper.ProfilPictureMapper
import com.tordafen.reports.uudett.mapper.ProfileMapper
import com.tordafen.reports.uudett.model.Posts
import com.tordafen.reports.uudett.model.Profile
import com.tordafen.reports.uudett.model.stories.Stories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import mapper.HighlightsMapper
import mapper.UserStoriesMapper
import p1.database.favourite.Favourites
import p1.database.user.Users

/**
 * One account's profile: its counts, highlights, stories, pages of posts and, for premium users,
 * its follower and following lists.
 */
class DetailViewModel(
    val userId: Long,
    val repository: ApiRepository,
    val profileMapper: ProfileMapper,
    val highlightsMapper: HighlightsMapper,
    val postsMapper: PostsMapper,
    val profilePictureMapper: ProfilPictureMapper,
    val usersRepository: UsersRepository,
    val userStoriesMapper: UserStoriesMapper,
    val favouritesRepository: FavouritesState,
    val satinAlimCache: SatinAlimCache
) : ViewModel() {

    /**
     * Marks the injected factory that builds this view model for a given account.
     */
    interface Factory

    val profileData = MutableLiveData<Profile>()
    val storiesData = MutableLiveData<List<Stories>>()
    val highlightsState = MutableLiveData<ActionState>()
    val hasStories = MutableLiveData<Boolean>()
    var media: Media? = null
    val uiState = MutableLiveData<NavigationEvent>()
    val events = SingleLiveEvent<DetailEvent>()
    val listState = MutableLiveData<RequestState>()
    val followersList = MutableLiveData<List<Users>>()
    val followingList = MutableLiveData<List<Users>>()
    val followersLoaded = MutableLiveData<Boolean>()
    val followingLoaded = MutableLiveData<Boolean>()
    val favourites: LiveData<Favourites?> = favouritesRepository.favouritesDao.getByPk(userId).asLiveData()
    private val analyse = FollowerAnalyse().also { it.iRepo = repository }
    val usersByKey: MutableMap<String, Users>
        get() = analyse.users

    /**
     * Posts, one page per request; uiState says whether they load (OpenFollowers), are shown
     * (OpenProfile), are none (Back) or failed (Close).
     */
    val pagedPosts: LiveData<PagedList<Posts>> = LivePagedListBuilder(object : DataSource.Factory<String, Posts>() {
        override fun create(): DataSource<String, Posts> = PostsSource()
    }, 12).build()

    init {
        uiState.value = NavigationEvent.OpenFollowers
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val profile = profileMapper.map(repository.api.getAccount(userId))
                withContext(Dispatchers.Main) { profileData.value = profile }
            } catch (e: Exception) {
                Logger.error(e)
                return@launch
            }
            loadHighlights()
            loadStories()
            // The lists need the profile's counts, set above.
            try {
                LoadDataCoroutine(this@DetailViewModel)()
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    private suspend fun loadHighlights() {
        try {
            val highlights = highlightsMapper.map(repository.api.getHighlights(userId))
            storiesData.postValue(highlights)
            highlightsState.postValue(if (highlights.isEmpty()) ActionState.DismissAction else ActionState.RefreshAction)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private suspend fun loadStories() {
        try {
            val stories = userStoriesMapper.map(repository.api.getStories(userId)).orEmpty()
            media = Media(stories.map { Item(it.media_type, it.url, it.id) }, stories.size)
            hasStories.postValue(stories.isNotEmpty())
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * The rows pass the list as it stands: null until it has loaded, and always for unpaid users.
     */
    fun postUserListEvent(list: List<Users>?, title: String, desc: String, isPremium: Boolean) {
        events.value = DetailEvent.OpenUserList(list.orEmpty(), title, desc, isPremium)
    }

    /**
     * Pages through the account's followers into [usersByKey], as the analysis does: a follower
     * gains takipciMi.
     */
    suspend fun getAllFollowers(userId: Long) = analyse.getAllFollowers(userId)

    /**
     * Pages through the accounts it follows into [usersByKey]: each gains takipEdiliyorMu. It runs
     * before [getAllFollowers], which keeps the flags that this sets.
     */
    suspend fun getAllFollowing(userId: Long) = analyse.getAllFollowing(userId)

    private inner class PostsSource : PageKeyedDataSource<String, Posts>() {
        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Posts>) {
            val (posts, next) = page(null) ?: return
            uiState.postValue(if (posts.isEmpty()) NavigationEvent.Back else NavigationEvent.OpenProfile)
            callback.onResult(posts, null, next)
        }

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Posts>) {
            val (posts, next) = page(params.key) ?: return
            callback.onResult(posts, next)
        }

        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Posts>) {}

        /**
         * One page and the key of the next, or null (and Close) when the request fails.
         */
        private fun page(maxId: String?): Pair<List<Posts>, String?>? = try {
            runBlocking {
                val response = repository.api.getUserMedia(userId, maxId)
                postsMapper.map(response) to (if (response.moreAvailable == true) response.nextMaxId else null)
            }
        } catch (e: Exception) {
            Logger.error(e)
            uiState.postValue(NavigationEvent.Close)
            null
        }
    }
}
