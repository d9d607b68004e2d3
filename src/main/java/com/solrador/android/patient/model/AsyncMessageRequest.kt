/*
 * Jackson request body with a message text and an optional support ticket type, built on
 * Base2RequestV13, with REASON_OTHER held as code 47.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV13
import com.fasterxml.jackson.annotation.JsonProperty

class AsyncMessageRequest(
        @JsonProperty("message_body") val message_body: String?,
        @JsonProperty("support_ticket_type") val support_ticket_type: Int? = null) : Base2RequestV13() {
    companion object {
        const val REASON_OTHER = 47
    }
}
