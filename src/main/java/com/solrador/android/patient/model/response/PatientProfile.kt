/*
 * Carries a patient profile record with its edit time, editor and hash, parsed by Jackson and made
 * Parcelable. writeToParcel writes a long, two strings and the optional profile in that order, and
 * CREATOR reads them back in the same order.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.patient.Profile
import com.fasterxml.jackson.annotation.JsonProperty

data class PatientProfile(
        @JsonProperty("edited_at")
        var edited_at: Long = 0,
        @JsonProperty("edited_by")
        var edited_by: String? = null,
        @JsonProperty("hash")
        var hash: String? = null,
        @JsonProperty("profile")
    var profile: Profile? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(edited_at)
        parcel.writeString(edited_by)
        // edited_by and hash may be null; writeString and readString carry null directly, so these
        // two need no flag.
        parcel.writeString(hash)
        // Presence flag before the optional profile
        if( profile != null ){
            parcel.writeInt(1)
            // The !! is needed because profile is a var, so the null check above does not
            // smart-cast it.
            profile!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientProfile> {
        override fun createFromParcel(parcel: Parcel): PatientProfile {
            // Arguments are evaluated left to right, which matches the write order: long, string,
            // string, flag, then profile.
            return PatientProfile(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if( parcel.readInt() == 0 ) null else Profile.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PatientProfile?> {
            return arrayOfNulls(size)
        }
    }
}
