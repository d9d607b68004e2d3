/*
 * Holds a titled list of country choices that can be passed between Android components as a
 * Parcelable and converted to and from JSON with Gson. Equality and hashing cover both fields, and
 * the option lists are compared in order, element by element, using CountryFieldOption's own
 * equality.
 */
package com.ralbevio.data.wizard.domain.model.addlocalphysicianpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryField(
    val options: List<CountryFieldOption>? = null,
    val title: String? = null
) : Parcelable {
    override fun toString(): String {
        return "CountryField(options=$options, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryField) return false
        if (options != other.options) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = options?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): CountryField {
            // Keys absent from the JSON leave their fields null.
            return Gson().fromJson(json, CountryField::class.java)
        }
    }
}
