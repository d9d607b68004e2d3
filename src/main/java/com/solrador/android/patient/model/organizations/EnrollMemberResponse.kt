/*
 * Reads an enrollment result's optional eligibility message and virtual primary; the latter
 * defaults to null when constructed without it.
 */
package com.solrador.android.patient.model.organizations

import com.solrador.android.patient.model.insurance.VirtualPrimary
import com.fasterxml.jackson.annotation.JsonProperty

class EnrollMemberResponse(
        @JsonProperty("eligibility_message") val eligibilityMessage: String?,
        @JsonProperty("virtual_primary") val virtualPrimary: VirtualPrimary? = null
)
