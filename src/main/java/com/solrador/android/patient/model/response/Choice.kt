/*
 * Pairs a required JSON name with a value of any type or null, and is Java Serializable.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Choice (
        @JsonProperty(value = "name") val choiceName: String,
        @JsonProperty(value = "value") val choiceValue: Any?): Serializable
