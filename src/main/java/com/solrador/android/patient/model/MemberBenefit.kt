/*
 * Describes a benefit with a nullable id, an enabled flag and optional BenefitDetails, read from
 * JSON and carried as a Parcelable. The nested details go into the same parcel right after an int
 * that marks whether they are present.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class MemberBenefit(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("enabled") val enabled: Boolean,
    @JsonProperty("details") val details: BenefitDetails? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (enabled) 1 else 0)

        // The marker is needed because a null details object cannot be written directly; the
        // reader checks 1 or 0 to know whether detail fields follow.
        if (details != null) {
            parcel.writeInt(1)
            details.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberBenefit> {

            override fun createFromParcel(parcel: Parcel): MemberBenefit {
                val id = parcel.readString()
                val enabled = parcel.readInt() != 0
                // A nonzero marker means BenefitDetails data comes next, and its creator reads it
                // from the parcel's current position.
                val details = (if (parcel.readInt() != 0) {
                    parcelableCreator<BenefitDetails>().createFromParcel(parcel)
                } else null)
                return MemberBenefit(id, enabled, details)
            }

            override fun newArray(size: Int): Array<MemberBenefit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
