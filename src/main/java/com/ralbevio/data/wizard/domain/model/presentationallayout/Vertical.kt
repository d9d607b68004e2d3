/*
 * Three vertical alignment values, parsed by Gson from lowercase names like "top".
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class Vertical {
    @SerializedName("bottom") BOTTOM,
    @SerializedName("center") CENTER,
    @SerializedName("top") TOP,
}
