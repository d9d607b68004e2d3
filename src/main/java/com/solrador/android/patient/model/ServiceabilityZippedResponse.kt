/*
 * Bundles several serviceability-related results into one Parcelable so they can be passed
 * together between Android components. writeToParcel and createFromParcel must use the same field
 * order: settings, serviceability, wait time, location results, then unserviceable codes. An int
 * flag comes before each field, 1 when present and 0 when null. The two lists also carry their
 * size after that flag.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceabilityZippedResponse(
        val settingsResponse: SettingsResponse? = null,
        val serviceabilityResponse: GetServiceabilityResponse? = null,
        val waitTime: WaitTime? = null,
        val locationServiceabilityResult: List<LocationServiceabilityResult>? = null,
        val unserviceableCodes: List<UnserviceableCode>? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Nested objects are written with their own writeToParcel, so their CREATORs must read back
     * exactly what was written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (settingsResponse != null) {
                writeInt(1)
                settingsResponse.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (serviceabilityResponse != null) {
                writeInt(1)
                serviceabilityResponse.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (waitTime != null) {
                writeInt(1)
                waitTime.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (locationServiceabilityResult != null) {
                writeInt(1)
                // The size follows the presence flag, so two results are written as 1, 2, and then
                // both entries.
                writeInt(locationServiceabilityResult.size)
                locationServiceabilityResult.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            if (unserviceableCodes != null) {
                writeInt(1)
                writeInt(unserviceableCodes.size)
                unserviceableCodes.forEach {
                    // Codes are stored by enum constant name and rebuilt with valueOf, so the
                    // reading side needs the same constant names.
                    parcel.writeString(it.name)
                }
            } else {
                writeInt(0)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ServiceabilityZippedResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceabilityZippedResponse {
            // Kotlin evaluates arguments from left to right, so each readInt flag is consumed just
            // before the value it guards, in the same order as the writes.
            return ServiceabilityZippedResponse(
                    if (parcel.readInt() != 0) SettingsResponse.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) GetServiceabilityResponse.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) WaitTime.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) {
                        // The count is read once when the range is built, and then that many
                        // results are read in sequence.
                        arrayListOf<LocationServiceabilityResult>().apply {
                            (0 until parcel.readInt()).forEach {
                                add(LocationServiceabilityResult.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    if (parcel.readInt() != 0) {
                        arrayListOf<UnserviceableCode>().apply {
                            (0 until parcel.readInt()).forEach {
                                // The !! throws on a null string, and valueOf throws on a name
                                // that the enum lacks.
                                add(UnserviceableCode.valueOf(parcel.readString()!!))
                            }
                        }
                    } else null
            )
        }

        override fun newArray(size: Int): Array<ServiceabilityZippedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
