/*
 * Carries the prescription dates, prescriber, links, refill count and an optional time zone across
 * a Parcel. The strings and the int are written as primitives, while the time zone goes through
 * Java serialization. createFromParcel reads everything back in the order written.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.TimeZone

data class MedicationDetailsPrescriptionInfo(
    val datePrescribed: String,
    val prescriber: String,
    val visitSummaryUrl: String,
    val lastRefill: String,
    val refillsLeft: Int,
    val dateFormatTimeZone: TimeZone?,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(datePrescribed)
        dest.writeString(prescriber)
        dest.writeString(visitSummaryUrl)
        dest.writeString(lastRefill)
        dest.writeInt(refillsLeft)
        // A null time zone is written as a null serializable, and readSerializable returns null
        // for it. The nullable cast in createFromParcel then keeps that null unchanged.
        dest.writeSerializable(dateFormatTimeZone)
    }

    companion object CREATOR: Parcelable.Creator<MedicationDetailsPrescriptionInfo>
    {
        override fun createFromParcel(parcel: Parcel): MedicationDetailsPrescriptionInfo
        {
            return MedicationDetailsPrescriptionInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as TimeZone?
            )
        }

        override fun newArray(size: Int): Array<MedicationDetailsPrescriptionInfo?>
        {
            return arrayOfNulls(size)
        }
    }
}
