/*
 * Appointment status enum that Jackson reads and writes by its string names and that crosses a
 * Parcel as the constant name.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class AppointmentStatus : Parcelable {
    @JsonProperty("SCHEDULED") SCHEDULED,
    @JsonProperty("PENDING") PENDING,
    @JsonProperty("RINGING") RINGING,
    @JsonProperty("MISSED") MISSED,
    @JsonProperty("ACCEPTED") ACCEPTED,
    /**
     * Jackson maps unrecognised strings here only when the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
     */
    @JsonProperty("UNKNOWN") @JsonEnumDefaultValue UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentStatus> {
        override fun createFromParcel(parcel: Parcel): AppointmentStatus {
            // A null or unknown name throws here instead of becoming UNKNOWN.
            return AppointmentStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppointmentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
