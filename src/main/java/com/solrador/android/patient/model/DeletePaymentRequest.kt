/*
 * Request body carrying the id of the payment method to delete, serialized by Jackson as
 * "payment_method_id".
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class DeletePaymentRequest(
        @JsonProperty("payment_method_id") val payment_method_id: Int)
    : Base2Request()
