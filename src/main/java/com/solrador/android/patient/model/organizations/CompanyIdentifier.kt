/*
 * Holds a JSON entry pairing an optional display name with its list of identifier strings.
 */
package com.solrador.android.patient.model.organizations

import com.fasterxml.jackson.annotation.JsonProperty

class CompanyIdentifier(
    @JsonProperty("display_name") val display_name: String?,
    @JsonProperty("identifiers") val identifiers: List<String>
)
