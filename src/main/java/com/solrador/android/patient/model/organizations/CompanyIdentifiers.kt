/*
 * Groups a company's name and numeric id with the identifier entries read from the same JSON
 * object.
 */
package com.solrador.android.patient.model.organizations

import com.fasterxml.jackson.annotation.JsonProperty

class CompanyIdentifiers(
    @JsonProperty("company_name") val company_name: String,
    @JsonProperty("company_id") val company_id: Int,
    @JsonProperty("company_identifiers") val company_identifiers: List<CompanyIdentifier>
)
