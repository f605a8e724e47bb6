package p1.database.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Users(val id: String,
                 var kullaniciAdi: String?,
                 var tamAd: String?,
                 var ozelMi: Boolean?,
                 var onayliMi: Boolean?,
                 var profilUrl: String?,
                 val iliskiId: Long?,
                 var favoriMi: Boolean? = false,
                 var arkadaslik: Int? = -1,
                 var reaksiyon: Int? = -1,
                 var takipciMi: Boolean? = false,
                 var takipEdiliyorMu: Boolean? = false,
                 var oldLikeCount: Int? = 0,
                 var oldCommentCount: Int? = 0,
                 var newLikeCount: Int? = 0,
                 var newCommentCount: Int? = 0,
                 var isDeletedLike: Boolean? = false,
                 var isDeletedComment: Boolean? = false,
                 var profilimeBaktiMi: Boolean? = false,
                 var sonModifikasyon: Long? = 0L,
                 var yeniMi: Boolean? = false): Parcelable {

    /**
     * Writes the fields in constructor order, which createFromParcel reads back in that same
     * order, so adding, removing or reordering a field means changing both methods together.
     * Strings go straight to writeString because it accepts null. Every other nullable field is
     * written as a presence int followed by its value only when it is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(kullaniciAdi)
        dest.writeString(tamAd)
        // For example, ozelMi = true writes the ints 1, 1; false writes 1, 0; null writes a single
        // 0 and no value int. A Boolean is stored as the int 1 or 0.
        if (ozelMi != null ) {
            dest.writeInt(1)
            dest.writeInt(if (ozelMi!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (onayliMi != null ) {
            dest.writeInt(1)
            dest.writeInt(if (onayliMi!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(profilUrl)

        // iliskiId is a val, so the null check smart-casts it and it is written as a long without
        // !!.
        if (iliskiId != null ) {
            dest.writeInt(1)
            dest.writeLong(iliskiId)
        } else {
            dest.writeInt(0)
        }

        if (favoriMi != null ) {
            dest.writeInt(1)
            dest.writeInt(if (favoriMi!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // arkadaslik defaults to -1, and that value is written as-is after the flag. A stored -1
        // (1, -1) therefore stays distinct from null (0).
        if (arkadaslik != null ) {
            dest.writeInt(1)
            dest.writeInt(arkadaslik!!)
        } else {
            dest.writeInt(0)
        }

        if (reaksiyon != null ) {
            dest.writeInt(1)
            dest.writeInt(reaksiyon!!)
        } else {
            dest.writeInt(0)
        }

        if (takipciMi != null ) {
            dest.writeInt(1)
            dest.writeInt(if (takipciMi!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (takipEdiliyorMu != null ) {
            dest.writeInt(1)
            dest.writeInt(if (takipEdiliyorMu!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (oldLikeCount != null ) {
            dest.writeInt(1)
            dest.writeInt(oldLikeCount!!)
        } else {
            dest.writeInt(0)
        }

        if (oldCommentCount != null ) {
            dest.writeInt(1)
            dest.writeInt(oldCommentCount!!)
        } else {
            dest.writeInt(0)
        }

        if (newLikeCount != null ) {
            dest.writeInt(1)
            dest.writeInt(newLikeCount!!)
        } else {
            dest.writeInt(0)
        }

        if (newCommentCount != null ) {
            dest.writeInt(1)
            dest.writeInt(newCommentCount!!)
        } else {
            dest.writeInt(0)
        }

        if (isDeletedLike != null ) {
            dest.writeInt(1)
            dest.writeInt(if (isDeletedLike!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (isDeletedComment != null ) {
            dest.writeInt(1)
            dest.writeInt(if (isDeletedComment!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (profilimeBaktiMi != null ) {
            dest.writeInt(1)
            dest.writeInt(if (profilimeBaktiMi!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // sonModifikasyon is the other Long besides iliskiId, so its value is written with
        // writeLong rather than writeInt.
        if (sonModifikasyon != null ) {
            dest.writeInt(1)
            dest.writeLong(sonModifikasyon!!)
        } else {
            dest.writeInt(0)
        }

        if (yeniMi != null ) {
            dest.writeInt(1)
            dest.writeInt(if (yeniMi!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through a static field named CREATOR, so the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Users> {
        /**
         * Kotlin evaluates arguments left to right, so the reads happen in constructor parameter
         * order, matching writeToParcel. Each conditional first reads the presence int. If it is 0
         * the parameter becomes null and no value is read; otherwise the next int or long is read,
         * and for Booleans any non-zero int is true. The first read uses !!, so a parcel holding a
         * null id throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel) =
            Users(
                source.readString()!!,
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                source.readString(),
                if(source.readInt() == 0) null else { source.readLong() },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readInt() },
                if(source.readInt() == 0) null else { source.readInt() },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readInt() },
                if(source.readInt() == 0) null else { source.readInt() },
                if(source.readInt() == 0) null else { source.readInt() },
                if(source.readInt() == 0) null else { source.readInt() },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readInt() != 0 },
                if(source.readInt() == 0) null else { source.readLong() },
                if(source.readInt() == 0) null else { source.readInt() != 0 }
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Users?> = arrayOfNulls(size)
    }
}
