package app.service

import p1.network.respo.account.UBR
import p1.network.respo.feed_story.FeedStoryBaseResponse
import p1.network.respo.followers.FollowersBaseResponse
import p1.network.respo.following.FollowingBaseResponse
import p1.network.respo.highlights.HBR
import p1.network.respo.media.MBR
import p1.network.respo.search.SBR
import p1.network.respo.story.StoryBaseResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Instagram's API as the app calls it, relative to Endpoints.apiBase(). Pages start with an empty
 * (or absent) max id and go on with the next_max_id of the page before.
 */
interface InstagramService {

    @GET("users/{pk}/info/")
    suspend fun getAccount(@Path("pk") userId: Long): UBR

    @GET("friendships/{pk}/followers/")
    suspend fun getFollowers(@Path("pk") userId: Long, @Query("max_id") maxId: String): FollowersBaseResponse

    @GET("friendships/{pk}/following/")
    suspend fun getFollowing(@Path("pk") userId: Long, @Query("max_id") maxId: String): FollowingBaseResponse

    @GET("users/search/")
    suspend fun searchUsers(@Query("q") query: String): SBR

    /** The signed-in user's tray: the followed accounts that have stories now. */
    @GET("feed/reels_tray/")
    suspend fun getFeedStory(): FeedStoryBaseResponse

    @GET("feed/user/{pk}/story/")
    suspend fun getStories(@Path("pk") userId: Long): StoryBaseResponse

    @GET("highlights/{pk}/highlights_tray/")
    suspend fun getHighlights(@Path("pk") userId: Long): HBR

    /** The raw body, {"reels": {"<reelId>": {...}}}. */
    @GET("feed/reels_media/")
    suspend fun getReel(@Query("reel_ids") reelId: String): String

    @GET("feed/user/{pk}/")
    suspend fun getUserMedia(@Path("pk") userId: Long, @Query("max_id") maxId: String?): MBR
}
