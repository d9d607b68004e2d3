/*
 * Three alignment values that Gson reads and writes as "center", "left" and "right".
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import com.google.gson.annotations.SerializedName

enum class Alignment {
    @SerializedName("center") CENTER,
    @SerializedName("left") LEFT,
    @SerializedName("right") RIGHT,
}
