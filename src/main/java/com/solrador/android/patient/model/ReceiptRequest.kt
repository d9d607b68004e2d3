/*
 * Request body asking for a receipt for a call. It carries the call, the provider type code and
 * the receipt type string.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class ReceiptRequest(
    @JsonProperty("call_id") val call_id: Int?,
    @JsonProperty("provider_type") val provider_type: Int?,
    @JsonProperty("receipt_type") var receipt_type: String
    ) : Base2Request() {
}
