/*
 * Bundles a list of Items with a separate count and makes the pair Parcelable. The list goes into
 * the parcel as a size prefix followed by each Item's own parcel form, and the count comes last.
 */
package com.tordafen.reports.mediagosss.modelim

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Media(
    val item: List<Item>,
    val count: Int
) : Parcelable {
    // The item list is stored as its size followed by each item
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<Item>(size)
            repeat(size) {
                // Each Item is read through Item's CREATOR in list order, consuming exactly the
                // fields that Item.writeToParcel wrote.
                list.add(Item.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so the constructor knows how many Items to read. For two items
        // the parcel holds 2, then item one's fields, then item two's fields, then count.
        parcel.writeInt(item.size)
        for (entry in item) {
            entry.writeToParcel(parcel, 0)
        }
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(parcel)
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
