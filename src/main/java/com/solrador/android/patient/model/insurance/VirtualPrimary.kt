/*
 * Wraps a single care_kit flag read from JSON and makes it Parcelable. writeToParcel stores the
 * flag as one int, 1 for true and 0 for false. CREATOR turns any nonzero int back into true.
 * SaveInsuranceResponse writes and reads it through these methods directly, after its own presence
 * flag.
 */
package com.solrador.android.patient.model.insurance

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualPrimary(
    @JsonProperty("care_kit") val careKit: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualPrimary> = object : Parcelable.Creator<VirtualPrimary> {
            override fun createFromParcel(source: Parcel): VirtualPrimary {
                val careKit = source.readInt() != 0
                return VirtualPrimary(careKit)
            }

            override fun newArray(size: Int): Array<VirtualPrimary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (careKit) 1 else 0)
    }
}
