/*
 * Describes one media entry by a numeric type, a url and an id, and makes it Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, so both
 * must change together.
 */
package com.tordafen.reports.mediagosss.modelim

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Item(
    val type: Int,
    val url: String,
    val id: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(url)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
