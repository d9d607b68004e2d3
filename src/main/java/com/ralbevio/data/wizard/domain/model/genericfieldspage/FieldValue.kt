package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * Value entered for a field.
 * @property value the value input by the user */
@Parcelize
@Keep
data class FieldValue(
    val id: String,
    val value: String
) : Parcelable {

    /**
     * Writes keys id and value; unlike Field, whose id key is "ID", the key here is lowercase.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String): FieldValue = Gson().fromJson(json, FieldValue::class.java)
    }
}
