/*
 * Holds the title and placeholder texts for two street address lines, parcelable and round-tripped
 * through JSON by Gson.
 */
package com.ralbevio.data.wizard.domain.model.addresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreetAddressFields(
    val firstLinePlaceholder: String? = null,
    val secondLinePlaceholder: String? = null,
    val title: String? = null
): Parcelable {

    companion object {
        fun fromJson(json: String): StreetAddressFields {
            // A key absent from the JSON leaves its property null, the same value as the
            // constructor default.
            return Gson().fromJson(json, StreetAddressFields::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
