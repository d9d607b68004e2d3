/*
 * Maps the JSON strings "alpha", "alphanum" and "digit" to these input kinds when Gson reads or
 * writes them.
 */
package com.ralbevio.data.wizard.domain.model.phoneverificationpage

import com.google.gson.annotations.SerializedName

enum class InputType {
    @SerializedName("alpha")    ALPHA,
    @SerializedName("alphanum") ALPHANUM,
    @SerializedName("digit")    DIGIT,
}
