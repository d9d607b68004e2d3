/*
 * Carries a nonce and device data as the JSON fields "nonce" and "device_data", on top of
 * Base2RequestV13.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV13
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentRequest(
    @JsonProperty("nonce")
    val nonce: String?,
    @JsonProperty("device_data")
    val device_data: String?
) : Base2RequestV13()
