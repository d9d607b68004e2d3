/*
 * Records whether interaction checking is on, whether any interactions were found, and the
 * side-effect texts. These are parceled as two 0-or-1 ints followed by a string list, and
 * createFromParcel reads them back in that order.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MedicationDetailsSafetyInfo(
    val interactionCheckingEnabled: Boolean,
    val interactionsFound: Boolean,
    val sideEffects: List<String>,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeInt(if (interactionCheckingEnabled) 1 else 0)
        dest.writeInt(if (interactionsFound) 1 else 0)
        // writeStringList stores the item count before the items, so createStringArrayList can
        // rebuild the list. An empty list comes back as an empty list.
        dest.writeStringList(sideEffects)
    }

    companion object CREATOR: Parcelable.Creator<MedicationDetailsSafetyInfo> {
        override fun createFromParcel(parcel: Parcel): MedicationDetailsSafetyInfo
        {
            return MedicationDetailsSafetyInfo(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<MedicationDetailsSafetyInfo?>
        {
            return arrayOfNulls(size)
        }
    }
}
