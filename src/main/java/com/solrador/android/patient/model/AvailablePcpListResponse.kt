/*
 * Wraps the list of available PrimaryCareProvider entries, which defaults to empty.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AvailablePcpListResponse(
    @JsonProperty("available_pcps") val available_pcps: List<PrimaryCareProvider> = listOf()
)
