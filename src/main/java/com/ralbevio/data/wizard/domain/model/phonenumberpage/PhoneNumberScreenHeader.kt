/*
 * Pairs a header label with an optional size; Gson writes the size under its lowercase name, for
 * example "title1".
 */
package com.ralbevio.data.wizard.domain.model.phonenumberpage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberScreenHeader(
    val label: String,
    val size: PhoneNumberScreenHeaderSize? = null
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): PhoneNumberScreenHeader = Gson().fromJson(json, PhoneNumberScreenHeader::class.java)
    }
}
