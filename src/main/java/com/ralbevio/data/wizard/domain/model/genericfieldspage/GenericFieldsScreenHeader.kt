/*
 * Holds header text with an optional size style, as a Parcelable converted to and from JSON with
 * Gson; the size is null when the JSON leaves it out.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFieldsScreenHeader(
    val label: String,
    val size: GenericFieldsScreenHeaderSize? = null
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): GenericFieldsScreenHeader {
            return Gson().fromJson(json, GenericFieldsScreenHeader::class.java)
        }
    }
}
