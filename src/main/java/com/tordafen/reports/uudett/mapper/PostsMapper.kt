/*
 * Turns a network media response into a list of Posts, one per supported item. Media type 8
 * becomes a carousel whose children each become a PostItem. Type 1 becomes a single-image post,
 * and type 2 becomes a single-video post flagged as a reel. Each item URL comes from the first
 * image candidate or video version, while thumbnails come from the last image candidate.
 */
package com.tordafen.reports.uudett.mapper

import androidx.annotation.Keep
import com.tordafen.reports.uudett.model.PostItem
import com.tordafen.reports.uudett.model.Posts
import p1.network.respo.media.MBR

@Keep
open class PostsMapper {



    open suspend fun map(from: MBR): List<Posts> {
        // maps each media item to Posts; items of unsupported media types are skipped
      val items =  from.items.mapNotNull { network ->
           when (network.mediaType){
               // The carousel thumbnail comes from the first child's image candidates only, so a
               // carousel whose first child is a video without image versions gets a null
               // thumbnail.
               8 -> {
                   Posts(

                       media_id = network.id,
                       type = network.mediaType,
                       url_list = network?.carouselMedia?.mapNotNull {
                           // Children of other types map to null and are dropped by mapNotNull, so
                           // children of types 1, 2 and 8 give two PostItems, and a null
                           // carouselMedia gives an empty list.
                           when(it.mediaType) {
                               (1) -> {
                                   // mediaType is stored as the text "1" or "2" rather than the
                                   // Int, and url stays null when there are no candidates.
                                   PostItem(
                                       url = it.imageVersions2?.candidates?.firstOrNull()?.url,
                                       id = it.id.toString(),
                                       mediaType = "1"
                                   )
                               }
                               (2) -> {
                                   PostItem(
                                       url = it.videoVersions?.firstOrNull()?.url,
                                       id = it.id.toString(),
                                       mediaType = "2"
                                   )
                               }
                               else -> {
                                   null
                               }
                           }
                       } ?: arrayListOf(),
                       isCaurasel = true,
                       thumbnail = network.carouselMedia?.firstOrNull()?.imageVersions2?.candidates?.lastOrNull()?.url
                   )

               }
               (1) -> {
                   // url_list always holds exactly one PostItem, even when its url is null because
                   // the item has no image candidates.
                   Posts(
                       media_id = network.id,
                       type = network.mediaType,
                       url_list = arrayListOf(
                           PostItem(
                               url = network.imageVersions2?.candidates?.firstOrNull()?.url,
                               id = network.id.toString(),
                               mediaType = "1"
                           )
                       ),
                       thumbnail = network.imageVersions2?.candidates?.lastOrNull()?.url

                   )
               }
               (2) -> {
                   // The video URL comes from videoVersions, but the thumbnail still comes from
                   // the image candidates, and only this branch sets isReel.
                   Posts(
                       media_id = network.id,
                       type = network.mediaType,
                       url_list = arrayListOf(
                           PostItem(
                               url = network.videoVersions?.firstOrNull()?.url,
                               id = network.id.toString(),
                               mediaType = "2"
                           )
                       ),
                       isReel = true,
                       thumbnail = network.imageVersions2?.candidates?.lastOrNull()?.url
                   )
               }
              else -> {
                  null
              }
           }
        }

        return items
    }

}
