/*
 * Carries a page form's field values and the optionally clicked button, passed as a Parcelable or
 * converted to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFieldsPageForm(
    val clickedButton: String? = null,
    val fieldValues: List<FieldValue>
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // The JSON keys must match the property names, since no SerializedName mapping is declared
        // here.
        fun fromJson(json: String): GenericFieldsPageForm {
            return Gson().fromJson(json, GenericFieldsPageForm::class.java)
        }
    }
}
