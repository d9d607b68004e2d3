/*
 * Response carrying the receipt URL and whether the receipt was created.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReceiptResponse(
    @JsonProperty("receipt_url") val receipt_url: String,
    @JsonProperty("created") val created: Boolean
)
