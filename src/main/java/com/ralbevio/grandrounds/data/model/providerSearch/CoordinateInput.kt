/*
 * Carries a searched point between screens as a hand-written Parcelable: writeToParcel writes the
 * two doubles, and CREATOR reads them back in the same order.
 */
package com.ralbevio.grandrounds.data.model.providerSearch

import android.os.Parcel
import android.os.Parcelable

/** A searched point (latitude, longitude) that travels in a parcel with the search's data. */
data class CoordinateInput(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateInput> = object : Parcelable.Creator<CoordinateInput> {
            // Arguments are evaluated left to right, so the first double read becomes the
            // latitude, matching the write order.
            override fun createFromParcel(parcel: Parcel) = CoordinateInput(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<CoordinateInput?> = arrayOfNulls(size)
        }
    }
}
