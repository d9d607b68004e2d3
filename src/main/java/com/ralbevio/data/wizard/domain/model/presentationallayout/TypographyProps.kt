/*
 * Holds the settings for one styled text block, converted to and from JSON by Gson and written to
 * Android parcels through Parcelize.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypographyProps constructor(
    val color: String? = null,
    val element: TypographyElement? = null,
    val size: TypographySize,
    val text: String,
    val weight: TypographyWeight? = null
) : Parcelable {
    companion object {
        fun fromJson(json: String): TypographyProps {
            return Gson().fromJson(json, TypographyProps::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
