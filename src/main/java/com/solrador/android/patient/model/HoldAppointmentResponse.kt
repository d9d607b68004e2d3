/*
 * Holds a doctor id, a hold id and an appointment time read from JSON, and passes them between
 * Android components as a Parcel. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must keep the same int, long, int order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class HoldAppointmentResponse(
    @JsonProperty("doctor_id")
    val doctor_id: Int = 0,
    @JsonProperty("appointment_hold_id")
    val appointment_hold_id: Long = 0L,
    @JsonProperty("appointment_time")
    val appointment_time: Int = 0
) : Parcelable {
    /**
     * None of these four properties is written to the Parcel, so a rebuilt copy falls back to
     * null, null, 15 and UNKNOWN.
     */
    var holdKey: String? = null
    var segmentIdentifier: String? = null
    var appointmentLength: Int = 15
    var callType: CallType = CallType.UNKNOWN

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(doctor_id)
        parcel.writeLong(appointment_hold_id)
        parcel.writeInt(appointment_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoldAppointmentResponse> {
        override fun createFromParcel(parcel: Parcel): HoldAppointmentResponse {
            return HoldAppointmentResponse(parcel)
        }

        override fun newArray(size: Int): Array<HoldAppointmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
