/*
 * Carries an optional practitioner ID for a details action; Gson converts it to and from JSON, and
 * Parcelize lets Android components pass it.
 */
package com.ralbevio.data.wizard.domain.model.common

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

/**
 * @param practitionerID The ID of the Practitioner
 */
@Parcelize
data class DetailsAction(
    val practitionerID: String? = null,
) : Parcelable {

    companion object {
        /**
         * If the JSON has no practitionerID key, the field stays null.
         */
        fun fromJson(json: String): DetailsAction {
            return Gson().fromJson(json, DetailsAction::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

}
