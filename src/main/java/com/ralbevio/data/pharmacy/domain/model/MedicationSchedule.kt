/*
 * Holds optional dosage text, frequency and course length, and parcels them so that each null
 * survives the round trip.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MedicationSchedule(
    val dosageInstruction: String?,
    val frequency: String?,
    val lengthOfCourse: Int?,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(dosageInstruction)
        dest.writeString(frequency)
        // The nullable Int is written with a presence marker first. For example, null writes only
        // 0, while 7 writes 1 and then 7. createFromParcel reads the second int only when the
        // marker is non-zero.
        if (lengthOfCourse == null) dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeInt(lengthOfCourse)
        }
    }

    companion object CREATOR: Parcelable.Creator<MedicationSchedule> {
        override fun createFromParcel(parcel: Parcel): MedicationSchedule = MedicationSchedule(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<MedicationSchedule?>
        {
            return arrayOfNulls(size)
        }
    }
}
