/*
 * Pairs a support ticket type with its display text for Jackson.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty

data class InitialReason(
        @JsonProperty("type") val type: SupportTicketType,
        @JsonProperty("display") val display: String
)
