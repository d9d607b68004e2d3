/*
 * Models one page button that Android can pass as a Parcelable and that converts to and from JSON
 * with Gson; the id property uses the JSON key "ID".
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFieldsButton(
    @SerializedName("ID") val id: String,
    val label: String,
    val requiresValidation: Boolean,
    val size: GenericFieldsButtonSize? = null,
    val style: GenericFieldsButtonStyle? = null,
) : Parcelable {
    /**
     * Gson leaves null size or style out of the output, because it skips null fields by default.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * A key missing from json leaves that property null.
         */
        fun fromJson(json: String): GenericFieldsButton {
            return Gson().fromJson(json, GenericFieldsButton::class.java)
        }
    }
}
