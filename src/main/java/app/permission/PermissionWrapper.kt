/*
 * Serializable holder for an optional permissions array, a position and a required flag, all with
 * defaults.
 */
package app.permission

import java.io.Serializable

data class PermissionWrapper(
    val permissions: Array<Any>? = null,
    val position: Int = 0,
    val required: Boolean = false
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionWrapper

        // A null-safe content check: two null arrays match, but null never matches a non-null
        // array.
        if (!permissions.contentEquals(other.permissions)) return false
        if (position != other.position) return false
        if (required != other.required) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0 here, which keeps the hash consistent with equals.
        var result = permissions.contentHashCode()
        result = 31 * result + position
        result = 31 * result + required.hashCode()
        return result
    }
}
