/*
 * Carries the JSON reply to a hold request, in which the hold key and the appointment time are
 * strings, and turns it into the older HoldAppointmentResponse shape. The seven constructor values
 * go through a Parcel in the order that writeToParcel writes them and the Parcel constructor reads
 * them back.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import com.solrador.android.util.DateParser

class HoldAppointmentResponseV2(
    @JsonProperty("hold_key") val hold_key: String,
    @JsonProperty("member_id") val member_id: Int,
    @JsonProperty("provider_id") val provider_id: Int,
    @JsonProperty("provider_type") val provider_type: String,
    @JsonProperty("appointment_time") val appointment_time: String,
    @JsonProperty("appointment_length") val appointment_length: Int,
    @JsonProperty("seconds_before_expiration") val seconds_before_expiration: Int
) : Parcelable {
    /**
     * These properties are not parcelled either, so a rebuilt copy resets them to their defaults.
     */
    var segmentIdentifier: String? = null
    var appointmentLength: Int = 15
    var callType: CallType = CallType.UNKNOWN

    /**
     * The !! reads throw if a string slot holds null. writeToParcel writes the three non-null
     * String properties into those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt())

    fun getLegacyAppointmentResponse(): HoldAppointmentResponse {
        // An appointment_time that DateParser cannot parse becomes 0. Otherwise its epoch seconds
        // are narrowed to Int.
        val appointmentTime =
            DateParser.parseDateTime(appointment_time)?.toEpochSecond()?.toInt() ?: 0

        // provider_id fills the doctor_id slot and member_id is widened to Long for the hold-id
        // slot. appointment_length is passed on as the hold's length.
        return HoldAppointmentResponse(
            provider_id,
            member_id.toLong(),
            appointmentTime
        ).apply {
            // Only holdKey and appointmentLength are carried over. provider_type,
            // seconds_before_expiration, segmentIdentifier and callType do not reach the legacy
            // object.
            holdKey = hold_key
            appointmentLength = appointment_length
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hold_key)
        parcel.writeInt(member_id)
        parcel.writeInt(provider_id)
        parcel.writeString(provider_type)
        parcel.writeString(appointment_time)
        parcel.writeInt(appointment_length)
        parcel.writeInt(seconds_before_expiration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoldAppointmentResponseV2> {
        override fun createFromParcel(parcel: Parcel): HoldAppointmentResponseV2 {
            return HoldAppointmentResponseV2(parcel)
        }

        override fun newArray(size: Int): Array<HoldAppointmentResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
