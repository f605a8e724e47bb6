package app.repository

import app.service.InstagramService
import p1.network.respo.account.UBR
import p1.network.respo.followers.FollowersBaseResponse
import p1.network.respo.following.FollowingBaseResponse

/**
 * Calls Instagram's API. Callers read the service as either api or service. A failed call throws:
 * an HTTP error as retrofit2.HttpException, whose message starts "HTTP <code> ".
 */
class ApiRepository(val api: InstagramService) {

    val service: InstagramService
        get() = api

    suspend fun fetchAccount(userId: Long): UBR = api.getAccount(userId)

    suspend fun getFollowers(userId: Long, maxId: String): FollowersBaseResponse = api.getFollowers(userId, maxId)

    suspend fun getFollowing(userId: Long, maxId: String): FollowingBaseResponse = api.getFollowing(userId, maxId)
}
