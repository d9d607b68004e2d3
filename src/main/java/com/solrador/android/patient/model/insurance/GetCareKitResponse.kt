/*
 * Response that pairs an optional care kit with an optional suggested address, which uses the
 * SaveAddressRequest type.
 */
package com.solrador.android.patient.model.insurance

import com.solrador.android.patient.model.SaveAddressRequest
import com.fasterxml.jackson.annotation.JsonProperty

data class GetCareKitResponse(
    @JsonProperty("care_kit")
    val care_kit: CareKit? = null,
    @JsonProperty("suggested_address")
    val suggested_address: SaveAddressRequest? = null
)
