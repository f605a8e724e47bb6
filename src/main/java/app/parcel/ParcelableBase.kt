package app.parcel

import android.os.Parcelable

/**
 * Abstract Parcelable base; subclasses must supply writeToParcel and describeContents.
 */
abstract class ParcelableBase : Parcelable
