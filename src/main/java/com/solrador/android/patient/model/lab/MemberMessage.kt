/*
 * Wraps one optional message body, read from the JSON key body, and parcels it as a single string
 * so that a null body survives the round trip.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class MemberMessage(
    @JsonProperty("body")
    val body: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberMessage> {
            override fun createFromParcel(parcel: Parcel): MemberMessage {
                // Reads back the one string that writeToParcel wrote, so the two methods must stay
                // in step if fields change.
                return MemberMessage(parcel.readString())
            }

            override fun newArray(size: Int): Array<MemberMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
