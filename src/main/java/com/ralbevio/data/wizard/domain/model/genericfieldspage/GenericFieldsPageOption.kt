/*
 * Pairs a display label with the value it stands for, as a Parcelable that Gson turns to and from
 * JSON.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFieldsPageOption(
    val label: String,
    val value: String
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): GenericFieldsPageOption {
            return Gson().fromJson(json, GenericFieldsPageOption::class.java)
        }
    }
}
