package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

/**
 * A field's check: the pattern its value must match and the message shown when it does not.
 */
@Parcelize
data class Validation(
    val message: String,
    val regex: String
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): Validation = Gson().fromJson(json, Validation::class.java)
    }
}
