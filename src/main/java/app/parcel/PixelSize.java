/*
 * Immutable width and height in pixels, both required to be positive. It can be parcelled and
 * compares by value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PixelSize extends Size {
    /**
     * A size with a fixed width and height, both > 0.
     *
     * @property width
     *   Int Width in pixels
     * @property height
     *   Int Height in pixels
     */
    public final int width;
    public final int height;

    /**
     * The fields are assigned before the check, but any non-positive side still throws, so
     * PixelSize(0, 10) or PixelSize(5, -1) never yields an instance.
     */
    public PixelSize(int width, int height) {
        super();
        this.width = width;
        this.height = height;

        if (!(width > 0 && height > 0)) throw new IllegalArgumentException("width and height must be > 0.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PixelSize)) return false;

        PixelSize other = (PixelSize) o;
        if (width != other.width) return false;
        if (height != other.height) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For width 2 and height 3 the hash is 3 + 31*2 = 65.
        return height + 31 * width;
    }

    @Override
    public String toString() {
        return "PixelSize(width=" + width + ", height=" + height + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Width is written before height, and createFromParcel reads them in the same order.
        out.writeInt(width);
        out.writeInt(height);
    }

    public static final Parcelable.Creator<PixelSize> CREATOR =
            new Parcelable.Creator<PixelSize>() {
                @Override
                public PixelSize createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so the first readInt becomes width.
                    // The constructor then re-checks both values.
                    return new PixelSize(parcel.readInt(), parcel.readInt());
                }

                @Override
                public PixelSize[] newArray(int size) {
                    return new PixelSize[size];
                }
            };
}
