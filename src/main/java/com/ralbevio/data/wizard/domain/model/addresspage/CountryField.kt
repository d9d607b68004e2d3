/*
 * Models a titled list of country choices, parcelable and round-tripped through JSON by Gson.
 */
package com.ralbevio.data.wizard.domain.model.addresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryField(
    val options: List<CountryFieldOption>? = null,
    val title: String? = null
): Parcelable {

    companion object {
        fun fromJson(json: String): CountryField {
            return Gson().fromJson(json, CountryField::class.java)
        }
    }

    fun toJson(): String {
        // Null properties are left out of the output under Gson's default settings.
        return Gson().toJson(this)
    }
}
