/*
 * Holds one media item's id, like and comment counts, release time, associatePk and thumbnail, and
 * moves it through an Android Parcel. writeToParcel writes id, then each nullable number as a 0 or
 * 1 presence flag plus the value when present, then thumbnail; MediasCreator reads them back in
 * that same order.
 */
package p1.database.media

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Medias(
    val id: String,
    var likeCount: Int?,
    var commentCount: Int?,
    var releaseDate: Long?,
    var associatePk: Long?,
    var thumbnail: String?
): Parcelable {

    class MediasCreator: Parcelable.Creator<Medias> {
        /**
         * Reads must mirror writeToParcel's order exactly: for example, a null likeCount writes a
         * single 0, so the reader sees 0, reads no value and moves straight on to the commentCount
         * flag.
         */
        override fun createFromParcel(source: Parcel): Medias = Medias(
            id = source.readString()!!,
            likeCount = if (source.readInt() != 0) source.readInt() else null,
            commentCount = if (source.readInt() != 0) source.readInt() else null,
            releaseDate = if (source.readInt() != 0) source.readLong() else null,
            associatePk = if (source.readInt() != 0) source.readLong() else null,
            thumbnail = source.readString()
        )

        override fun newArray(size: Int): Array<out Medias?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            if (likeCount != null) {
                writeInt(1)
                writeInt(likeCount!!)
            } else writeInt(0)

            if (commentCount != null) {
                writeInt(1)
                writeInt(commentCount!!)
            } else writeInt(0)

            if (releaseDate != null) {
                writeInt(1)
                writeLong(releaseDate!!)
            } else writeInt(0)

            if (associatePk != null) {
                writeInt(1)
                writeLong(associatePk!!)
            } else writeInt(0)

            writeString(thumbnail)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable unmarshalling
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Medias> = MediasCreator()
    }

}
