package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model describing an appointment.
 *
 * @property appointment_time time of the appointment
 * @property call_id ID of the call
 * @property appointment_hold_id ID of the appointment hold
 */
data class Appointment(
    @JsonProperty("appointment_time") val appointment_time: Int = 0,
    @JsonProperty("call_id") val call_id: Int = 0,
    @JsonProperty("appointment_hold_id") val appointment_hold_id: Long = 0L
): Parcelable {
    /**
     * Equality ignores appointment_time and appointment_hold_id, so two appointments with the same
     * call_id count as one in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        // Appointments are identified by their call ID only.
        if (this === other) return true
        if (other !is Appointment) return false
        return call_id == other.call_id
    }

    /**
     * Must hash only call_id so it stays consistent with equals.
     */
    override fun hashCode(): Int = call_id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here (int, int, long) must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appointment_time)
        parcel.writeInt(call_id)
        parcel.writeLong(appointment_hold_id)
    }

    companion object CREATOR : Parcelable.Creator<Appointment> {
        override fun createFromParcel(parcel: Parcel): Appointment {
            // Reads appointment_time, call_id, then appointment_hold_id, matching writeToParcel.
            return Appointment(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Appointment?> {
            return arrayOfNulls(size)
        }
    }
}
