package mapper

import com.tordafen.reports.uudett.model.UserStories
import p1.network.respo.story.StoryBaseResponse

/**
 * A user's current stories as media: images by their first candidate, videos (type 2) by their
 * first version. Null when the user has no reel.
 */
class UserStoriesMapper {
    suspend fun map(from: StoryBaseResponse): List<UserStories>? = from.reel?.items?.mapNotNull { item ->
        val type = item.mediaType?.toInt() ?: return@mapNotNull null
        val url = (if (type == 2) item.videoVersions?.firstOrNull()?.url else item.imageVersions2?.candidates?.firstOrNull()?.url)
            ?: return@mapNotNull null
        UserStories(type, url, item.id ?: return@mapNotNull null)
    }
}
