/*
 * Carries a type string and an integer id that are read from JSON by Jackson and passed between
 * Android components as a Parcelable.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduleRequestResponseShortCall(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("id")
    val id: Int)
    : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleRequestResponseShortCall> {
        override fun createFromParcel(parcel: Parcel): ScheduleRequestResponseShortCall {
            // Reads the fields in the order writeToParcel writes them, type then id; the !! makes
            // a parcel holding a null string throw.
            return ScheduleRequestResponseShortCall(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ScheduleRequestResponseShortCall?> {
            return arrayOfNulls(size)
        }
    }
}
