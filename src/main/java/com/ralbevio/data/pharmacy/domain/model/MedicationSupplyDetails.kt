/*
 * Holds the optional fill quantity, supply days, refill counts and claim id for a filled
 * prescription. It overrides hashCode and toString but keeps the data class equals. writeToParcel
 * puts the claim id first, then writes each numeric field as a presence int followed by its value
 * when present. createFromParcel reads in that same sequence. This parcel order differs from the
 * constructor order, so the writer and the reader must change together.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MedicationSupplyDetails(
    val prescriptionFillQuantity: Double?,
    val daysSupply: Int?,
    val numberOfRefillsPrescribed: Int?,
    val refillNumber: Int?,
    val refillsRemaining: Int?,
    val uniqueClaimId: String?,
) : Parcelable
{
    // Fields are mixed in the order claim id, days supply, fill quantity, refills prescribed,
    // refill number, refills remaining, with each null counting as 0. For example, a null claim
    // id, daysSupply 30 and all other fields null gives 30 * 31^4 = 27705630.
    override fun hashCode(): Int
    {
        var result = uniqueClaimId?.hashCode() ?: 0
        result = result * 31 + (daysSupply?.hashCode() ?: 0)
        result = result * 31 + (prescriptionFillQuantity?.hashCode() ?: 0)
        result = result * 31 + (numberOfRefillsPrescribed?.hashCode() ?: 0)
        result = result * 31 + (refillNumber?.hashCode() ?: 0)
        result = result * 31 + (refillsRemaining?.hashCode() ?: 0)
        return result
    }

    // The fields are listed in the same order the hash combines them, not in declaration order.
    override fun toString(): String
    {
        return "MedicationSupplyDetails(uniqueClaimId=" + uniqueClaimId + ", daysSupply=" + daysSupply +
            ", prescriptionFillQuantity=" + prescriptionFillQuantity +
            ", numberOfRefillsPrescribed=" + numberOfRefillsPrescribed + ", refillNumber=" + refillNumber +
            ", refillsRemaining=" + refillsRemaining + ")"
    }

    override fun describeContents(): Int
    {
        return 0
    }

    // Each nullable number costs one int when null and a marker plus the value when present. For
    // example, daysSupply 30 writes 1 and then 30, while a null daysSupply writes only 0.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(uniqueClaimId)
        if (daysSupply == null) dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeInt(daysSupply)
        }
        // The fill quantity is a Double, so the reader must call readDouble after this marker.
        // Reading it as an int would misalign every field after it.
        if (prescriptionFillQuantity == null) dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeDouble(prescriptionFillQuantity)
        }
        if (numberOfRefillsPrescribed == null) dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeInt(numberOfRefillsPrescribed)
        }
        if (refillNumber == null) dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeInt(refillNumber)
        }
        if (refillsRemaining == null) dest.writeInt(0)
        else
        {
            dest.writeInt(1)
            dest.writeInt(refillsRemaining)
        }
    }

    // A value is read only when its marker equals 1. Since writeToParcel emits only 0 or 1, this
    // matches the writer exactly.
    companion object CREATOR: Parcelable.Creator<MedicationSupplyDetails> {
        // Named arguments are evaluated in the order written, matching the write order
        override fun createFromParcel(inParcel: Parcel): MedicationSupplyDetails = MedicationSupplyDetails(
            uniqueClaimId = inParcel.readString(),
            daysSupply = if (inParcel.readInt() == 1) inParcel.readInt() else null,
            prescriptionFillQuantity = if (inParcel.readInt() == 1) inParcel.readDouble() else null,
            numberOfRefillsPrescribed = if (inParcel.readInt() == 1) inParcel.readInt() else null,
            refillNumber = if (inParcel.readInt() == 1) inParcel.readInt() else null,
            refillsRemaining = if (inParcel.readInt() == 1) inParcel.readInt() else null,
        )

        override fun newArray(size: Int): Array<MedicationSupplyDetails?>
        {
            return arrayOfNulls(size)
        }
    }
}
