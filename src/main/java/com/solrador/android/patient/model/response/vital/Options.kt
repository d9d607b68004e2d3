/*
 * Carries the optional bounds, placeholder text, prefix and suffix that Jackson maps from an
 * input's options object; min and max accept any JSON number.
 */
package com.solrador.android.patient.model.response.vital

import com.fasterxml.jackson.annotation.JsonProperty

data class Options(
    @JsonProperty("min") val min: Number? = null,
    @JsonProperty("max") val max: Number? = null,
    @JsonProperty("placeholder") val placeholder: String? = null,
    @JsonProperty("prefix") val prefix: String? = null,
    @JsonProperty("suffix") val suffix: String? = null
)
