/*
 * Holds two flags for whether help and progress are shown, as a Parcelable that Gson writes to and
 * reads from JSON.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFieldsScreenFraming(
    val showHelp: Boolean,
    val showProgress: Boolean
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): GenericFieldsScreenFraming {
            return Gson().fromJson(json, GenericFieldsScreenFraming::class.java)
        }
    }
}
