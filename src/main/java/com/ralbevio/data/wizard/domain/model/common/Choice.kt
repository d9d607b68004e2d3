/*
 * One selectable option with a name, a choiceValue string and an optional icon, illustration and
 * description; Gson converts it to and from JSON, and it is parcelable.
 */
package com.ralbevio.data.wizard.domain.model.common

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class Choice(
    val name: String,
    val icon: String? = null,
    val anatomyIllustration: String? = null,
    val description: String? = null,
    val choiceValue: String
) : Parcelable {

    companion object {
        /**
         * JSON keys must match the property names exactly.
         */
        fun fromJson(json: String): Choice {
            return Gson().fromJson(json, Choice::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

}
