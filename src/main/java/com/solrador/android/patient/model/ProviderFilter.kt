/*
 * Carries the criteria for filtering providers and passes them between Android components as a
 * Parcelable. Fields are written and read in one fixed order: three ints, the gender name, the
 * language, then a presence flag and the focus area.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

class ProviderFilter(
    var availability: Int = 0,
    var startTime: Int = Int.MIN_VALUE,
    var endTime: Int = Int.MAX_VALUE,
    var gender: Gender = Gender.ANY,
    var language: String? = null,
    var focusArea: FocusArea? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availability)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        // Gender is stored by constant name and restored with valueOf, so renaming a Gender
        // constant makes earlier parcels fail to read.
        parcel.writeString(gender.name)
        parcel.writeString(language)
        if (focusArea != null) {
            parcel.writeInt(1)
            focusArea!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android requires.
     */
    companion object CREATOR : Parcelable.Creator<ProviderFilter> {
        override fun createFromParcel(parcel: Parcel) = ProviderFilter(
                availability = parcel.readInt(),
                startTime = parcel.readInt(),
                endTime = parcel.readInt(),
                gender = Gender.valueOf(parcel.readString()!!),
                language = parcel.readString(),
                focusArea = if (parcel.readInt() == 0) null else FocusArea.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ProviderFilter>(size)
    }
}
