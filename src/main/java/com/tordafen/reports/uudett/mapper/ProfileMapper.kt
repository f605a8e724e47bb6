/*
 * Flattens the user of a network account response into a Profile, keeping the counts both as
 * formatCount text and as raw numbers.
 */
package com.tordafen.reports.uudett.mapper

import androidx.annotation.Keep
import com.tordafen.reports.uudett.model.Profile
import p1.network.respo.account.UBR
import util.formatCount

@Keep
open class ProfileMapper {


    open suspend fun map(from: UBR): Profile {


        // Every field is read through a safe call, so a null user gives a Profile of nulls rather
        // than an error, and the last two counts pass unformatted.
        return Profile(
            from.user?.pk,
            from.user?.username,
            from.user?.full_name,
            from.user?.is_private,
            from.user?.profile_pic_url,
            from.user?.is_verified,
            from.user?.media_count?.let { formatCount(it.toLong()) },
            from.user?.follower_count?.let { formatCount(it.toLong()) },
            from.user?.following_count?.let { formatCount(it.toLong()) },
            from.user?.follower_count,
            from.user?.following_count,
            from.user?.biography,
            from.user?.hd_profile_pic_url_info?.url
        )


    }
}
