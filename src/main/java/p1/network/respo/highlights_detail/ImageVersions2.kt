package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * candidates defaults to null when the key is absent.
 */
@Keep
@p_2(generateAdapter = true)
data class ImageVersions2(
    @field:k_2(name = "candidates") val candidates: List<CandidatesItem?>? = null
)
