/*
 * Nullable User and status string read and written by UBRJsonAdapter.
 */
package p1.network.respo.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UBR(
    val user: User?,
    val status: String?
)
