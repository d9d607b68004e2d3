/*
 * Bundles a pharmacy's id, contact text, category and location for parceling. writeToParcel writes
 * four strings and then the category's constant name, and then hands the same parcel to
 * PharmacyLocation for its fields. createFromParcel reads that exact sequence back, rebuilding the
 * enum with valueOf and the location through PharmacyLocation.CREATOR.
 */
package com.ralbevio.data.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.ralbevio.core.network.type.PharmacyCategory

data class MedicationDetailsPharmacyInfo(
    val id: String,
    val name: String,
    val address: String,
    val phone: String,
    val pharmacyType: PharmacyCategory,
    val pharmacyLocation: PharmacyLocation,
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(phone)
        // The category is stored by constant name, not by ordinal. If the string read back does
        // not match any PharmacyCategory constant, valueOf throws IllegalArgumentException during
        // createFromParcel.
        dest.writeString(pharmacyType.name)
        // The location is written inline, without a class name header
        pharmacyLocation.writeToParcel(dest, flags)
    }

    companion object CREATOR: Parcelable.Creator<MedicationDetailsPharmacyInfo> {
        override fun createFromParcel(parcel: Parcel): MedicationDetailsPharmacyInfo
        {
            // The reads mirror writeToParcel: four strings, the category name, and then
            // PharmacyLocation.CREATOR continuing from the current parcel position to read the
            // nine location strings.
            return MedicationDetailsPharmacyInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PharmacyCategory.valueOf(parcel.readString()!!),
                PharmacyLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MedicationDetailsPharmacyInfo?>
        {
            return arrayOfNulls(size)
        }
    }
}
