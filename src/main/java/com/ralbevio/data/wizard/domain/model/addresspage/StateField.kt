/*
 * Models a titled list of state choices, parcelable and round-tripped through JSON by Gson.
 */
package com.ralbevio.data.wizard.domain.model.addresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateField(
    val options: List<StateFieldOption>? = null,
    val title: String? = null
): Parcelable {

    companion object {
        fun fromJson(json: String): StateField {
            // Gson fills the options list with StateFieldOption objects by reading the list's
            // declared element type.
            return Gson().fromJson(json, StateField::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
