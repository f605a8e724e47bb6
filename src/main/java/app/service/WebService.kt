package app.service

import p1.network.respo.web_get_account.WebGetAccountBaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** Instagram's web site, relative to Endpoints.webBase(); it needs no session. */
interface WebService {

    /** The public profile as data (WebInterceptor asks for it); HTTP 404 when no such account exists. */
    @GET("{username}/")
    suspend fun getWebAccount(@Path("username") username: String): WebGetAccountBaseResponse
}
