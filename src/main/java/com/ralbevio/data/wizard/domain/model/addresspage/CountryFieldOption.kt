/*
 * One country choice with an abbreviation, a code and a name, parcelable and round-tripped through
 * JSON by Gson.
 */
package com.ralbevio.data.wizard.domain.model.addresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryFieldOption(
    val abbreviation: String? = null,
    val code: String? = null,
    val name: String? = null
): Parcelable {

    companion object {
        fun fromJson(json: String): CountryFieldOption {
            // JSON keys must match the property names exactly, and a missing key leaves its
            // property null.
            return Gson().fromJson(json, CountryFieldOption::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
