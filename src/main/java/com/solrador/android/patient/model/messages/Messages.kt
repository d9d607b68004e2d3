/*
 * One thread message as Jackson reads it: its text, sender UUID, send time and a see-provider
 * flag.
 */
package com.solrador.android.patient.model.messages

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

data class Messages(
        @JsonProperty("body") val body: String,
        @JsonProperty("sender_id") val senderUuid: String,
        @JsonProperty("sent_at") val sentAt: Date,
        @JsonProperty("include_see_provider") val includeSeeProviderOption: Boolean
)
