/*
 * Carries the title and placeholder text for a physician name input, both optional, as a
 * Parcelable value that can also be written to and read from JSON with Gson. Equality and hashing
 * compare both strings, and two nulls count as a match.
 */
package com.ralbevio.data.wizard.domain.model.addlocalphysicianpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicianFullName(
    val placeholder: String? = null,
    val title: String? = null
) : Parcelable {
    override fun toString(): String {
        return "PhysicianFullName(placeholder=$placeholder, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicianFullName) return false
        if (placeholder != other.placeholder) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = placeholder?.hashCode() ?: 0
        // For example, with both fields null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): PhysicianFullName {
            return Gson().fromJson(json, PhysicianFullName::class.java)
        }
    }
}
