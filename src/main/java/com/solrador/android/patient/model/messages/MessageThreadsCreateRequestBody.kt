/*
 * Jackson request body that opens a message thread with a patient UUID and a first message.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageThreadsCreateRequestBody(
        @JsonProperty("patient_user_id") val memberUuid: String,
        @JsonProperty("initial_message") val message: String,
        @JsonProperty("support_ticket_type") val supportTicketType: SupportTicketType = SupportTicketType.Coaching
)
