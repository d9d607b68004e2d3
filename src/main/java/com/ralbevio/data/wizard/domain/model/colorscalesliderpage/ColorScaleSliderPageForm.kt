/*
 * Holds the value chosen on a color scale slider page; Gson converts it to and from JSON, and
 * Parcelize lets Android components pass it.
 */
package com.ralbevio.data.wizard.domain.model.colorscalesliderpage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorScaleSliderPageForm(
    val selectedValue: Long,
) : Parcelable {

    companion object {
        fun fromJson(json: String): ColorScaleSliderPageForm {
            return Gson().fromJson(json, ColorScaleSliderPageForm::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
