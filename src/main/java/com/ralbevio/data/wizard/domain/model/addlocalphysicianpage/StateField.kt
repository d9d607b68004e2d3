/*
 * Pairs a title with a list of state choices, built like CountryField but holding StateFieldOption
 * entries. It is Parcelable for passing between Android components and converts to and from JSON
 * with Gson, and two instances are equal when the titles and the ordered option lists both match.
 */
package com.ralbevio.data.wizard.domain.model.addlocalphysicianpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateField(
    val options: List<StateFieldOption>? = null,
    val title: String? = null
) : Parcelable {
    override fun toString(): String {
        return "StateField(options=$options, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateField) return false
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
        fun fromJson(json: String): StateField {
            return Gson().fromJson(json, StateField::class.java)
        }
    }
}
