/*
 * Parcelable region record whose displayLabel joins the flag and number, e.g. "🇺🇸 (+1)".
 */
package com.ralbevio.core.feature.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternationalRegion(val code: String, val name: String, val number: Int, val flag: String) : Parcelable {
    val displayLabel: String
        get() = "$flag (+$number)"
}
