/*
 * Holds one part of a modal body read from JSON, where text accepts any JSON value and buttons may
 * be absent.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class IntakeFlowModalBodyPart(@JsonProperty("text") val text: Any?,
                                       @JsonProperty("type") val type: String,
                                       @JsonProperty("buttons") val buttons: List<IntakeFlowButton>?): Serializable
