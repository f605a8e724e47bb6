package p1.network.respo.highlights_detail

import androidx.annotation.Keep
import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * Every property defaults to null, which the adapter's mask path falls back to.
 */
@Keep
@p_2(generateAdapter = true)
data class CandidatesItem(

    @field:k_2(name = "width")
    val width: Long? = null,

    @field:k_2(name = "url")
    val url: String? = null,

    @field:k_2(name = "height")
    val height: Long? = null
)
