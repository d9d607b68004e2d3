/*
 * Two font weights for typography, keyed by lowercase JSON names.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class TypographyWeight {
    @SerializedName("bold") BOLD,
    @SerializedName("medium") MEDIUM
}
