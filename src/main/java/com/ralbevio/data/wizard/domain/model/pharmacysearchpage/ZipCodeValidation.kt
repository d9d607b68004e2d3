/*
 * Holds a validation message and a regex pattern string for a zip code, passed between Android
 * components as a Parcelable and converted to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.pharmacysearchpage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class ZipCodeValidation(
    val message: String,
    val regex: String
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): ZipCodeValidation = Gson().fromJson(json, ZipCodeValidation::class.java)
    }
}
