/*
 * Holds the text for a phone-number page: a required navigation title and screen header, plus
 * optional button, error and subheader strings that default to null; it travels as a Parcelable
 * and converts to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.phonenumberpage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberPageContext(
    val enterManuallyButtonText: String? = null,
    val navTitle: String,
    val pageError: String? = null,
    val primaryButtonText: String? = null,
    val screenHeader: PhoneNumberScreenHeader,
    val subHeader: String? = null
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): PhoneNumberPageContext = Gson().fromJson(json, PhoneNumberPageContext::class.java)
    }
}
