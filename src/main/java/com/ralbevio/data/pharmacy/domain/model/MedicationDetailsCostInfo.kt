/*
 * Holds the cost figures for one medication and carries them through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * the same order, so any change to the field order must be made in both places.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MedicationDetailsCostInfo(
    val totalCost: Float,
    val insurancePaid: Float,
    val userResponsibility: Float,
    val costPerMonth: Float,
    val cheapestOptionFlag: Boolean,
    val claimsUrl: String,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeFloat(totalCost)
        dest.writeFloat(insurancePaid)
        dest.writeFloat(userResponsibility)
        dest.writeFloat(costPerMonth)
        // The flag is stored as an int: true becomes 1 and false becomes 0. createFromParcel maps
        // any non-zero int back to true.
        dest.writeInt(if (cheapestOptionFlag) 1 else 0)
        dest.writeString(claimsUrl)
    }

    companion object CREATOR: Parcelable.Creator<MedicationDetailsCostInfo> {
        override fun createFromParcel(parcel: Parcel): MedicationDetailsCostInfo
        {
            // claimsUrl is non-nullable, so a null string read from the parcel throws at the !!
            // instead of building an object with a missing URL.
            return MedicationDetailsCostInfo(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MedicationDetailsCostInfo?>
        {
            return arrayOfNulls(size)
        }
    }
}
