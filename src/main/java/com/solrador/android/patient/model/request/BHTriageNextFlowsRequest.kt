/*
 * Holds the inputs for asking which triage flows come next, written by Jackson under the
 * snake_case key in each annotation.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only member_queue has to be given. The lists default to empty, appointment_length defaults to
 * 25, and the preference and assessments fields default to null.
 */
data class BHTriageNextFlowsRequest(
        @JsonProperty("member_queue") val member_queue: String,
        @JsonProperty("completed_flows") val completed_flows: List<Int> = listOf(),
        @JsonProperty("capabilities") val capabilities: List<String> = listOf(),
        @JsonProperty("appointment_length") val appointment_length: Int = 25,
        @JsonProperty("goal") val goal: List<String> = listOf(),
        @JsonProperty("preferred_focus_areas") val preferred_focus_areas: List<String>? = null,
        @JsonProperty("other_preferred_focus_areas") val other_preferred_focus_areas: List<String>? = null,
        @JsonProperty("preferred_gender") val preferred_gender: String? = null,
        @JsonProperty("assessments") val assessments: Map<String, Any>? = null)
