/*
 * Carries the entered phone number and the submission path chosen on the page, as a Parcelable
 * that converts to and from JSON.
 */
package com.ralbevio.data.wizard.domain.model.phonenumberpage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberPageForm(
    val phoneNumber: String? = null,
    val submission: PhoneNumberSubmission
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Gson fills fields by reflection, so a key missing from the JSON leaves its field null.
        fun fromJson(json: String): PhoneNumberPageForm = Gson().fromJson(json, PhoneNumberPageForm::class.java)
    }
}
