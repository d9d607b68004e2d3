/*
 * Request body that adds a fee flag and a call id to the Base2RequestV16 fields.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class CancelAppointmentRequest (
        @JsonProperty("pay_cancellation_fee")
        var pay_cancellation_fee: Boolean = false,
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        @JsonProperty("call_id")
        var call_id: Int = 0
) : Base2RequestV16()
