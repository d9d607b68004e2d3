/*
 * Holds the options for one intake flow input, read from JSON. Every field is nullable, so any key
 * missing from the JSON leaves its field null.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * The JSON key default fills preFilledText and placeholder fills placeHolder, while the other keys
 * match their field names.
 */
data class IntakeFlowInputOptions(
        @JsonProperty("placeholder") val placeHolder: String?,
        @JsonProperty("default") val preFilledText: String?,
        @JsonProperty("prefix") val prefix: String?,
        @JsonProperty("suffix") val suffix: String?,
        @JsonProperty("min") val min: Number?,
        @JsonProperty("max") val max: Number?,
        @JsonProperty("places") val places: Int?,
        @JsonProperty("label") val label: String?,
        @JsonProperty("choices") val choices: List<Choice>?,
        @JsonProperty("min_alert") val min_alert: IntakeFlowInputGroupInputOptionsAlert?,
        @JsonProperty("max_alert") val max_alert: IntakeFlowInputGroupInputOptionsAlert?
): Serializable
