/*
 * Pairs a numeric ticket type with its display name, mapped from JSON and passed between Android
 * components as a Parcelable that writes the int, then the string.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ContactReason (
        @JsonProperty("salesforce_ticket_type")
        val salesforce_ticket_type: Int,
        @JsonProperty("display_name")
        val display_name: String)
    : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(salesforce_ticket_type)
        parcel.writeString(display_name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactReason> {
            override fun createFromParcel(parcel: Parcel): ContactReason {
                // Reads must follow the writeToParcel order, int then string; the !! throws if the
                // stored name is null.
                return ContactReason(
                        parcel.readInt(),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContactReason?> {
                return arrayOfNulls(size)
            }
        }
    }
}
