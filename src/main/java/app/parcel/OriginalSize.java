/*
 * Singleton marker Size whose parcel form is a single int. Reading it back always yields the
 * shared INSTANCE rather than a new object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton size that stands for the original size.
 */
public final class OriginalSize extends Size {

    public static final OriginalSize INSTANCE = new OriginalSize();

    public OriginalSize() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "coil.size.OriginalSize";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes a placeholder int so the parcel always carries one value for createFromParcel to
        // consume.
        out.writeInt(1);
    }
    public static final Parcelable.Creator<OriginalSize> CREATOR =
            new Parcelable.Creator<OriginalSize>() {
                @Override
                public OriginalSize createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The int is read and discarded to keep the parcel's read position in step
                    // with what was written.
                    parcel.readInt();
                    return OriginalSize.INSTANCE;
                }

                @Override
                public OriginalSize[] newArray(int size) {
                    return new OriginalSize[size];
                }
            };
}
