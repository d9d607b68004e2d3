/*
 * Wraps the JSON flag text_message_queued as one boolean result.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class TextUserBackResponse(
        @JsonProperty("text_message_queued") val result: Boolean)
