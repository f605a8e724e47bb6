/*
 * Fetches highlight reel reelId, decodes its entry under "reels" into ReelContent with Moshi, and
 * posts the items as DetailEvent.OpenStories. listState goes to Loading first, then to Success
 * before the event is posted, or to Failure on any exception.
 */
package app.detail

import com.tordafen.reports.mediagosss.modelim.Item
import com.tordafen.reports.mediagosss.modelim.Media
import com.squareup.moshi.Moshi
import logging.Logger
import org.json.JSONObject
import p1.network.respo.highlights_detail.ReelContent

class OpenHighlightsCoroutine(
    private val viewModel: DetailViewModel,
    private val reelId: String,
) : suspend () -> Unit {

    override suspend fun invoke() {

        try {

            viewModel.listState.postValue(RequestState.Loading)

            val response = JSONObject(viewModel.repository.service.getReel(reelId)).getString("reels")
            val json = JSONObject(response).getString(reelId)

            val mapper = Moshi.Builder().build().adapter(ReelContent::class.java)
            val content = mapper.fromJson(json)
            val map = content?.items?.map {
                // Each item becomes an Item: mediaType 1 takes the first image candidate URL and
                // any other type takes the first video URL; any null here throws into the catch.
                Item(
                    type = it?.mediaType!!.toInt(),
                    url = if (it.mediaType == 1L) {
                        it.imageVersions2?.candidates?.firstOrNull()?.url
                    } else {
                        it.videoVersions?.firstOrNull()?.url
                    }!!,
                    id = it.id!!,
                )
            }!!

            viewModel.listState.postValue(RequestState.Success)

            // Media receives the list and its size, so three items give Media(list, 3).
            viewModel.events.postValue(DetailEvent.OpenStories(Media(map, map.size)))

        } catch (e: Exception) {
            Logger.error(e)
            viewModel.listState.postValue(RequestState.Failure)
        }

    }

}
