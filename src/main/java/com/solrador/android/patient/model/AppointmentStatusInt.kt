/*
 * Integer-coded counterpart of AppointmentStatus: Jackson writes each constant as its number and
 * reads numbers back through fromValue, while a Parcel carries the constant name instead of the
 * number.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Appointment status integers
 */
@Deprecated("Use AppointmentStatus on new endpoints")
enum class AppointmentStatusInt(@field:JsonValue val value: Int) : Parcelable {
    SCHEDULED(0),
    PENDING(1),
    RINGING(2),
    MISSED(3),
    ACCEPTED(4),
    @JsonEnumDefaultValue UNKNOWN(-1);

    companion object {
        @JsonCreator
        fun fromValue(type: Int): AppointmentStatusInt {
            // Codes with no match fall back to UNKNOWN instead of failing, so 4 gives ACCEPTED and
            // 7 gives UNKNOWN.
            return map[type] ?: UNKNOWN
        }

        /**
         * The codes are distinct, so associateBy keeps one entry per constant.
         */
        private val map = AppointmentStatusInt.values().associateBy(AppointmentStatusInt::value)

        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentStatusInt> = object : Parcelable.Creator<AppointmentStatusInt> {
            override fun createFromParcel(parcel: Parcel): AppointmentStatusInt {
                // This reads the name from writeToParcel, not the number, so both methods must
                // keep using name.
                return AppointmentStatusInt.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AppointmentStatusInt?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
