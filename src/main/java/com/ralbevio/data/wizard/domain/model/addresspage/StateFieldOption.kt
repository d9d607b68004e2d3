/*
 * One state choice with an abbreviation and a name, parcelable and round-tripped through JSON by
 * Gson.
 */
package com.ralbevio.data.wizard.domain.model.addresspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateFieldOption(
    val abbreviation: String? = null,
    val name: String? = null
): Parcelable {

    companion object {
        /**
         * A new Gson instance is built on every call.
         */
        fun fromJson(json: String): StateFieldOption {
            return Gson().fromJson(json, StateFieldOption::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
