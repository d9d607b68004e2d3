package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** The providers of a kind (a call type) near the member's location ("meet our providers"). */
class NearbyProvidersRequest(
    @get:JsonProperty("provider_type") val providerType: Int,
    @get:JsonProperty("latitude") val latitude: Double,
    @get:JsonProperty("longitude") val longitude: Double
) : Base2Request()
