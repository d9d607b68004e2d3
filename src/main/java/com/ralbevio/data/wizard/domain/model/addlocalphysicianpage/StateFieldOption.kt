/*
 * Describes one selectable state by abbreviation and name, both optional, as an element of
 * StateField's option list. It is Parcelable, converts to and from JSON with Gson, and counts two
 * options equal only when both strings match, nulls included.
 */
package com.ralbevio.data.wizard.domain.model.addlocalphysicianpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateFieldOption(
    val abbreviation: String? = null,
    val name: String? = null
) : Parcelable {
    override fun toString(): String {
        return "StateFieldOption(abbreviation=$abbreviation, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateFieldOption) return false
        if (abbreviation != other.abbreviation) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = abbreviation?.hashCode() ?: 0
        // The 31 multiplier makes field order matter, so swapping the abbreviation and name values
        // generally changes the hash.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): StateFieldOption {
            return Gson().fromJson(json, StateFieldOption::class.java)
        }
    }
}
