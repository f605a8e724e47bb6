/*
 * Carries the three navigation arguments of a user-list screen: an array of Users, a head text and
 * an info text. fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when a
 * key is absent or holds null. equals and hashCode compare and hash the array by its elements, so
 * two instances holding equal users are equal even when the arrays differ in identity.
 */
package app.args

import android.os.Bundle
import androidx.navigation.NavArgs
import p1.database.user.Users

data class ListFragmentArgs(
    val list: Array<Users>,
    val head: String,
    val info: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListFragmentArgs {
            // The Users entries are Parcelables, so the bundle is given this class's loader before
            // they are read.
            bundle.classLoader = ListFragmentArgs::class.java.classLoader
            val __list : Array<Users>?
            if (bundle.containsKey("list")) {
                // getParcelableArray yields Parcelables; each one is cast to Users, so an element
                // of any other type throws ClassCastException here.
                __list = bundle.getParcelableArray("list")?.map {
                    it as Users
                }?.toTypedArray()
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val __head : String?
            if (bundle.containsKey("head")) {
                __head = bundle.getString("head")
                if (__head == null) {
                    throw IllegalArgumentException("Argument \"head\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"head\" is missing and does not have an android:defaultValue")
            }
            val __info : String?
            if (bundle.containsKey("info")) {
                __info = bundle.getString("info")
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            // All three values are non-null at this point, because every missing or null case
            // above has already thrown.
            return ListFragmentArgs(__list, __head, __info)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListFragmentArgs) return false

        // the list is compared by content, as hashCode hashes it
        if (!list.contentEquals(other.list)) return false
        if (head != other.head) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded with the usual 31 multiplier. For example, a list hash 1 with head
        // and info hashes 2 and 3 gives (31·1+2)·31+3 = 1026.
        var result = list.contentHashCode()
        result = 31 * result + head.hashCode()
        result = 31 * result + info.hashCode()
        return result
    }

    override fun toString(): String =
        "FragLUUArgs(list=${list.contentToString()}, head=$head, info=$info)"
}
