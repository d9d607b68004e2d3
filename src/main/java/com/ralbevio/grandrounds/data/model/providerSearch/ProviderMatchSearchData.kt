/*
 * Holds the inputs for a provider match search and flattens them into a Parcel so they can be
 * passed between Android components. Each nullable field is stored as an int marker, 1 when a
 * value follows and 0 when it does not. The ID strings and the medical term list are written
 * without a marker. CREATOR reads the fields positionally in the exact order writeToParcel writes
 * them, so any added or reordered field must change both places together.
 */
package com.ralbevio.grandrounds.data.model.providerSearch

import android.os.Parcel
import android.os.Parcelable

data class ProviderMatchSearchData(
    var jarvisUserID: String,
    var jarvisPatientID: String,
    val searchLocation: CoordinateInput? = null,
    var insurancePlanID: Int? = null,
    val medicalTermUIDs: List<String> = listOf(),
    var planYearID: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderMatchSearchData> = object : Parcelable.Creator<ProviderMatchSearchData> {
            override fun createFromParcel(parcel: Parcel): ProviderMatchSearchData {
                return ProviderMatchSearchData(
                    parcel.readString(), // jarvisUserID: String
                    parcel.readString(), // jarvisPatientID: String
                    if (parcel.readInt() != 0) {
                        CoordinateInput.CREATOR.createFromParcel(parcel) // searchLocation: CoordinateInput?
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }, // insurancePlanID: Int?
                    parcel.createStringArrayList(), // medicalTermUIDs: List<String>
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }, // planYearID: Int?
                )
            }

            override fun newArray(size: Int): Array<ProviderMatchSearchData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jarvisUserID)
        dest.writeString(jarvisPatientID)

        if (searchLocation != null) {
            dest.writeInt(1)
            // The same flags are passed through so the nested object is written with the caller's
            // options.
            searchLocation.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }


        if (insurancePlanID != null) {
            dest.writeInt(1)
            // The !! is needed because a mutable var property cannot be smart-cast, even after the
            // null check above.
            dest.writeInt(insurancePlanID!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeStringList(medicalTermUIDs)

        if (planYearID != null) {
            dest.writeInt(1)
            dest.writeInt(planYearID!!)
        } else {
            dest.writeInt(0)
        }
    }
}
