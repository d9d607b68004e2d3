/*
 * Describes one selectable country by abbreviation, code and name, all optional, as an element of
 * CountryField's option list. It is Parcelable and converts to and from JSON with Gson, and two
 * options are equal only when all three strings match, which also decides equality of the lists
 * that contain them.
 */
package com.ralbevio.data.wizard.domain.model.addlocalphysicianpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryFieldOption(
    val abbreviation: String? = null,
    val code: String? = null,
    val name: String? = null
) : Parcelable {
    override fun toString(): String {
        return "CountryFieldOption(abbreviation=$abbreviation, code=$code, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryFieldOption) return false
        if (abbreviation != other.abbreviation) return false
        if (code != other.code) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the running total is multiplied by 31.
        var result = abbreviation?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): CountryFieldOption {
            return Gson().fromJson(json, CountryFieldOption::class.java)
        }
    }
}
