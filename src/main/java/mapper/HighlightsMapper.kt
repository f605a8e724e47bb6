package mapper

import com.tordafen.reports.uudett.model.stories.Stories
import p1.network.respo.highlights.HBR

/**
 * A user's highlights: id, title and cover image of each.
 */
class HighlightsMapper {
    suspend fun map(from: HBR): List<Stories> =
        from.tray.orEmpty().map { Stories(it.id, it.title, it.coverMedia?.croppedImageVersion?.url) }
}
