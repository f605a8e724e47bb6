package app.parcel

import android.os.Parcelable

/**
 * A size that a SizeResolver resolves: a PixelSize or the OriginalSize. Subclasses supply
 * writeToParcel and describeContents.
 */
abstract class Size : Parcelable
