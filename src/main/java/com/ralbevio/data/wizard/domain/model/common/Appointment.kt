package com.ralbevio.data.wizard.domain.model.common

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

/**
 * An appointment with additional information
 * @param appointmentTime String time of the appointment
 * @param canBook Boolean If the appointment time is available to book
 */
@Parcelize
data class Appointment(
    val appointmentTime: String,
    val appointmentToken: String,
    val canBook: Boolean,
) : Parcelable {

    companion object {
        /**
         * Gson skips the constructor: a missing canBook reads false and missing strings read null
         * despite their non-null types.
         */
        fun fromJson(json: String): Appointment {
            return Gson().fromJson(json, Appointment::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

}
