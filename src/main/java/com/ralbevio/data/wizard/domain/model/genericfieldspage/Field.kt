/*
 * Describes one input field of a generic fields page, which can be passed between Android
 * components as a Parcelable or converted to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Field(
    val fieldType: FieldType,
    val helpText: String? = null,
    @SerializedName("ID")
    val id: String,
    val isRequired: Boolean,
    val label: String? = null,
    val options: List<GenericFieldsPageOption>? = null,
    val placeholder: String,
    val validation: Validation? = null,
) : Parcelable {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * The id is read from the JSON key "ID", matching what toJson writes, and fieldType is
         * matched by serialized names such as "phoneNumber".
         */
        fun fromJson(json: String): Field = Gson().fromJson(json, Field::class.java)
    }
}
