/*
 * Stores a pharmacy location's id, name and optional address and phone parts, and parcels them as
 * nine strings in declaration order. MedicationDetailsPharmacyInfo writes and reads this layout
 * inline within its own parcel. Adding, removing or reordering fields here therefore changes that
 * class's parcel layout as well.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PharmacyLocation(
    val id: String,
    val name: String,
    val city: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val stateCode: String?,
    val streetAddress1: String?,
    val streetAddress2: String?,
    val fullAddress: String?,
) : Parcelable
{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(city)
        dest.writeString(phoneNumber)
        dest.writeString(postalCode)
        dest.writeString(stateCode)
        dest.writeString(streetAddress1)
        dest.writeString(streetAddress2)
        dest.writeString(fullAddress)
    }

    companion object CREATOR: Parcelable.Creator<PharmacyLocation> {
        override fun createFromParcel(parcel: Parcel): PharmacyLocation
        {
            // Only id and name are non-nullable and read with !!, so a null in either of the first
            // two positions throws. The remaining seven strings pass through as null when they
            // were written as null.
            return PharmacyLocation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PharmacyLocation?> = arrayOfNulls(size)
    }
}
