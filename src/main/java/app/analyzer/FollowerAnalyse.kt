/*
 * Collects a user's following and follower lists page by page from ApiRepository into one map,
 * flagging each listed user with takipEdiliyorMu, takipciMi or both. start fetches the following
 * list first and the follower list second. addFollowing replaces entries outright, while
 * addFollowers only sets a flag on entries already present. So this order keeps both flags for
 * users on both lists. iRepo must be assigned before any fetch.
 */
package app.analyzer

import p1.database.user.Users
import p1.network.respo.followers.FollowersBaseResponse
import p1.network.respo.following.FollowingBaseResponse
import logging.Logger
import app.repository.ApiRepository

class FollowerAnalyse {
    // Keyed by "<user pk>_<owner pk>"
    var users: MutableMap<String, Users> = mutableMapOf()
    lateinit var iRepo: ApiRepository

    suspend fun getAllFollowers(userPk: Long) {
        try {
            var response = iRepo.getFollowers(userPk, "")
            // Keep paging while the response reports more entries
            while (true) {
                addFollowers(response, userPk)
                // A null bigList counts as no more pages. The first request passes an empty
                // cursor, and each later one passes the previous page's nextMaxId.
                if (response.bigList == true) {
                    response = iRepo.getFollowers(userPk, response.nextMaxId.toString())
                } else break
            }


        } catch (e: Exception) {
            // Any failure in a request or in adding users ends paging here, and entries from
            // earlier pages stay in users.
            Logger.error(e)
        }
    }

    suspend fun getAllFollowing(userPk: Long) {
        try {
            var response = iRepo.getFollowing(userPk, "")
            // Keep paging while the response reports more entries
            while (true) {
                addFollowing(response, userPk)
                if (response.bigList == true) {
                    response = iRepo.getFollowing(userPk, response.nextMaxId.toString())
                } else break
            }


        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun addFollowers(response: FollowersBaseResponse, userPk: Long?) {
        for (user in response.users!!) {
            // An existing entry, such as one built by addFollowing, only gets takipciMi set, so
            // its takipEdiliyorMu flag is kept.
            if (users["${user?.pk}_$userPk"] == null) {
                val newUser = Users(
                    "${user?.pk}_$userPk",
                    user?.username,
                    user?.fullName,
                    user?.isPrivate,
                    user?.isVerified,
                    user?.profilePicUrl,
                    userPk,
                    takipciMi = true
                )
                users["${user?.pk}_$userPk"] = newUser
            } else {
                val newUser = users["${user?.pk}_$userPk"]
                newUser?.takipciMi = true
            }
        }
    }

    fun addFollowing(response: FollowingBaseResponse, userPk: Long?) {
        for (user in response.users!!) {
            // This always builds a fresh entry and overwrites any existing one for the same key.
            val newUser = Users(
                "${user?.pk!!}_$userPk",
                user?.username,
                user?.fullName,
                user?.isPrivate,
                user?.isVerified,
                user.profilePicUrl,
                userPk,
                takipEdiliyorMu = true
            )
            users["${user.pk!!}_$userPk"] = newUser

        }
    }

    suspend fun start(userPk: Long) {
        getAllFollowing(userPk)
        getAllFollowers(userPk)
    }


}
