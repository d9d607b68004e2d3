/*
 * Describes a text block with an optional icon, given by an asset name or an image URL, and its
 * position; Gson handles JSON and Parcelize handles parcels.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypographyWithIconProps constructor(
    val color: String? = null,
    val element: TypographyElement? = null,
    val iconAsset: String? = null,
    val iconPosition: TypographyIconPosition? = null,
    val imageURL: String? = null,
    val size: TypographySize,
    val text: String,
    val weight: TypographyWeight? = null
) : Parcelable {
    companion object {
        /**
         * Gson matches JSON keys to field names exactly, so the key must be imageURL.
         */
        fun fromJson(json: String): TypographyWithIconProps {
            return Gson().fromJson(json, TypographyWithIconProps::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
