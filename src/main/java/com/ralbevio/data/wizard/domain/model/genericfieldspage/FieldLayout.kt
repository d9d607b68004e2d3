package com.ralbevio.data.wizard.domain.model.genericfieldspage

import com.google.gson.annotations.SerializedName

/**
 * JSON uses the lowercase names below, never the constant names or ordinals.
 */
enum class FieldLayout {
    //0
    /**Fields ordered vertically*/
    @SerializedName("vertical")
    VERTICAL,

    //1
    /**Fields ordered horizontally */
    @SerializedName("horizontal")
    HORIZONTAL
}
