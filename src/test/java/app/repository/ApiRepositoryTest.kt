/*
 * Runs ApiRepository and WebRepository against a local HTTP server, using the Retrofit clients and
 * interceptors built by NetworkModule. Tests that need a session first post the login form and
 * keep the returned cookies in SharedPreferences under SP1. The API client reads them from there
 * through PreferencesStore. The tests cover parsed models, paging, 404 replies for unknown
 * accounts, and the reply when there is no session.
 */
package app.repository

import android.content.SharedPreferences
import app.interceptor.InstagramInterceptor
import app.interceptor.WebInterceptor
import app.preferences.PreferencesStore
import app.service.Endpoints
import app.service.InstagramService
import app.service.NetworkModule
import app.service.WebService
import instagram.InstagramStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    /**
     * The server is created in a field initializer, so it exists before setUp builds the clients,
     * and tearDown stops it after each test.
     */
    private val server = InstagramStandIn(0).useAsEndpoints()
    private lateinit var prefs: SharedPreferences
    private lateinit var repository: ApiRepository
    private lateinit var web: WebRepository

    @Before
    fun setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0)
        val logging = HttpLoggingInterceptor()
        // The API client reads the session through PreferencesStore over the same prefs that
        // signIn writes, so a cookie stored there is expected to reach later calls.
        val client = NetworkModule.sessionClient(InstagramInterceptor(PreferencesStore(prefs)), logging)
        repository = ApiRepository(NetworkModule.apiRetrofit(client).create(InstagramService::class.java))
        // The web client is built directly with OkHttp rather than with sessionClient, so it has
        // no session interceptor.
        val webClient = OkHttpClient.Builder().addInterceptor(logging).addInterceptor(WebInterceptor()).build()
        web = WebRepository(NetworkModule.webRetrofit(webClient).create(WebService::class.java))
    }

    @After
    fun tearDown() = server.stop()

    /** Signs in on the login page and keeps the session's Cookie header under SP1, as the app does. */
    private fun signIn() {
        val form = FormBody.Builder().add("username", "sam.rivers").add("password", "letmein").build()
        // Redirects are not followed, so the Set-Cookie headers read are those of the login reply
        // itself, not of a redirect target.
        val reply = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(Endpoints.loginUrl("")).post(form).build()).execute()
        // Each Set-Cookie value is cut at its first semicolon to keep only name=value, and the
        // pieces are joined with semicolons into one Cookie string. commit writes it synchronously
        // before any API call.
        prefs.edit().putString("SP1", reply.headers("Set-Cookie").joinToString("; ") { it.substringBefore(";") }).commit()
    }

    /**
     * Runs a suspend call and returns its exception's message, or null if it succeeded.
     */
    private fun message(call: suspend () -> Any?): String? =
        try { runBlocking { call() }; null } catch (e: Exception) { e.message }

    @Test
    fun eachCallReturnsTheParsedModel() = runBlocking {
        signIn()
        val api = repository.service
        assertEquals(12L, repository.fetchAccount(1001).user?.follower_count)
        // An empty max id asks for the first page.
        assertEquals("ana.lee", repository.getFollowers(1001, "").users?.first()?.username)
        assertEquals(listOf(1007L, 1008L, 1009L), repository.getFollowing(1001, "5").users?.map { it.pk })
        assertEquals(listOf("ana.lee", "dan.wright", "oli.grant"), api.searchUsers("an").users?.map { it?.username })
        assertEquals(listOf(1002L, 1003L, 1007L, 1008L), api.getFeedStory().tray?.map { it.user?.pk })
        val stories = api.getStories(1002).reel?.items
        assertEquals(listOf(1L, 2L), stories?.map { it.mediaType })
        // Video URLs are expected to point back at the local server's /media/ path.
        assertTrue(stories!![1].videoVersions!![0].url!!.startsWith(server.base + "/media/"))
        val highlight = api.getHighlights(1002).tray!![0]
        assertEquals("Travel", highlight.title)
        // getReel returns raw JSON text, and the reel sits under reels, keyed by the highlight id.
        val reel = JSONObject(api.getReel(highlight.id!!)).getJSONObject("reels").getJSONObject(highlight.id!!)
        assertEquals(3, reel.getJSONArray("items").length())
        val posts = api.getUserMedia(1002, null)
        // Comparing pairs checks the item count, 5, and the next max id, also 5, in one assertion.
        assertEquals(5 to "5", posts.items.size to posts.nextMaxId)
        assertEquals("quinn.hidden", web.api.getWebAccount("quinn.hidden").graphql?.user?.username)
    }

    @Test
    fun pagingThroughFollowersReturnsEveryFollowerOnce() = runBlocking {
        signIn()
        val pks = mutableListOf<Long?>()
        var page = repository.getFollowers(1001, "")
        while (true) {
            pks += page.users!!.map { it.pk }
            // Paging continues while bigList is true, and each request passes the previous page's
            // nextMaxId as a string. The expected result is 1002 to 1006 followed by 1010 to 1016,
            // in order, with no pk repeated.
            if (page.bigList == true) page = repository.getFollowers(1001, page.nextMaxId.toString()) else break
        }
        assertEquals((1002L..1006L) + (1010L..1016L), pks)
    }

    @Test
    fun unknownAccountsGiveHttp404() {
        signIn()
        // Retrofit's HttpException message is HTTP, the code and a space, so the check matches
        // that prefix.
        assertTrue(message { repository.fetchAccount(4242) }!!.contains("HTTP 404 "))
        // Known only to the web site: the API has no such account, the web profile has.
        assertTrue(message { repository.fetchAccount(1099) }!!.contains("HTTP 404 "))
        assertTrue(message { web.api.getWebAccount("nobody.here") }!!.contains("HTTP 404 "))
    }

    @Test
    fun withoutASessionTheApiAnswersLoginRequired() {
        // Without signIn the server replies with a JSON string instead of an object. Parsing the
        // account model then fails with the JSON reader's error rather than an HTTP error, and $
        // is escaped from Kotlin templating.
        assertEquals("Expected BEGIN_OBJECT but was STRING at path \$", message { repository.api.getAccount(1001) })
    }
}
