/*
 * Holds a version-check response; absent JSON fields leave both flags true and minOSVersion null.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ClientVersionResponse(
        @JsonProperty("minimum_required_os_version") var minOSVersion: String? = null,
        @JsonProperty("meets_minimum") var meetsMinimum: Boolean = true,
        @get:JsonProperty("is_current") var isCurrent: Boolean = true
)
