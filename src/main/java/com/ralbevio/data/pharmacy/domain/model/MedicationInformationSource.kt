/*
 * Pairs a source id with a source type and parcels them as two strings in declaration order.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MedicationInformationSource(val sourceId: String, val sourceType: String) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(sourceId)
        dest.writeString(sourceType)
    }

    companion object CREATOR: Parcelable.Creator<MedicationInformationSource>
    {
        override fun createFromParcel(parcel: Parcel) : MedicationInformationSource
        {
            // Kotlin evaluates arguments left to right, so the first string read becomes sourceId
            // and the second becomes sourceType, matching writeToParcel. A null at either position
            // throws at the !!.
            return MedicationInformationSource(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MedicationInformationSource?>
        {
            return arrayOfNulls(size)
        }
    }
}
