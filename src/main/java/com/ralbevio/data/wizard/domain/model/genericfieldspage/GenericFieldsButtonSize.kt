/*
 * Defines two button sizes, which Gson reads and writes as "medium" and "small".
 */
package com.ralbevio.data.wizard.domain.model.genericfieldspage

import com.google.gson.annotations.SerializedName

enum class GenericFieldsButtonSize {
    @SerializedName("medium")
    MEDIUM,

    @SerializedName("small")
    SMALL,
}
