package com.ralbevio.data.wizard.domain.model.common

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

/**
 * @param practitionerID The ID of the Practitioner
 * @param practitionerName The name of the Practitioner
 */
@Parcelize
data class CalendarAction(
    val practitionerID: String? = null,
    val practitionerName: String? = null,
) : Parcelable {

    companion object {
        /**
         * Every field has a default, so Gson can use the generated no-arg constructor; absent
         * fields stay null.
         */
        fun fromJson(json: String): CalendarAction {
            return Gson().fromJson(json, CalendarAction::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

}
