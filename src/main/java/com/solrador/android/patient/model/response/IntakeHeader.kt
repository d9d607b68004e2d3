/*
 * Wraps the optional header text of an intake screen; Jackson parses it, and it is parcelled as a
 * single nullable string.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class IntakeHeader(
        @JsonProperty("text")
        val text: String? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing text round-trips
        // without a presence flag.
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntakeHeader> {
        override fun createFromParcel(parcel: Parcel): IntakeHeader {
            return IntakeHeader(parcel.readString())
        }

        override fun newArray(size: Int): Array<IntakeHeader?> {
            return arrayOfNulls(size)
        }
    }
}
