/*
 * Holds a care kit order result; ordered stays null when the JSON omits it.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderCareKitResponse(
    @JsonProperty("ordered") var ordered: Boolean? = null)
