/*
 * Builds a one-item Media from a Profile's HD picture URL and pk.
 */
package com.tordafen.reports.uudett.mapper

import androidx.annotation.Keep
import com.tordafen.reports.mediagosss.modelim.Item
import com.tordafen.reports.mediagosss.modelim.Media
import com.tordafen.reports.uudett.model.Profile

@Keep
open class ProfilPictureMapper {

    open suspend fun map(from: Profile): Media {

        // The !! throws NullPointerException when txt_hd_profile_pic_url is null.
        val items = listOf(
            Item(
                0,
                from.txt_hd_profile_pic_url!!,
                from.pk.toString()
            )
        )

        return Media(
            items,
            1

        )

    }
}
