/*
 * Maps a JSON response holding a custodial member's uuid, name and id through Jackson property
 * names, and makes it Parcelable. writeToParcel and the private Parcel constructor must handle the
 * three fields in the same order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class AddChildResponse(
    @JsonProperty("custodial_member_user_uuid") val custodial_member_user_uuid: String,
    @JsonProperty("custodial_member_name") val custodial_member_name: String,
    @JsonProperty("custodial_member_id") val custodial_member_id: Int
) : Parcelable {
    /**
     * Reads uuid, name, then id to mirror writeToParcel; a null string read throws through !!.
     */
    private constructor(inParcel: Parcel) : this(
        inParcel.readString()!!,
        inParcel.readString()!!,
        inParcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(custodial_member_user_uuid)
        outParcel.writeString(custodial_member_name)
        outParcel.writeInt(custodial_member_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddChildResponse> =
            object : Parcelable.Creator<AddChildResponse> {
                override fun createFromParcel(inParcel: Parcel): AddChildResponse {
                    return AddChildResponse(inParcel)
                }

                override fun newArray(size: Int): Array<AddChildResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
