package utils

import p1.database.user.Users

object AppUtils {
    fun getUsersForList(list: Array<Users>): List<Users> = list.toList()
}
