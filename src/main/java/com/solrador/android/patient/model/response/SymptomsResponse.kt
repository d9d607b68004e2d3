/*
 * Groups a category name with its symptoms from JSON; either may be null.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SymptomsResponse(@JsonProperty("category") val category: String? = null,
                            @JsonProperty("symptoms") val symptoms: List<Symptom>? = null)
