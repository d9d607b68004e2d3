/*
 * Holds an icon name with an optional color string, as a Parcelable that Gson converts to and from
 * JSON.
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import android.os.Parcelable

import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class Icon(
    val color: String? = null,
    val name: String
) : Parcelable {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): Icon {
            return Gson().fromJson(json, Icon::class.java)
        }
    }
}
