/*
 * Describes an enrollment failure from JSON: an optional message, a display-name-form flag and
 * per-field verification responses.
 */
package com.solrador.android.patient.model.organizations

import com.fasterxml.jackson.annotation.JsonProperty

class EnrollMemberError(
    @JsonProperty("error") val error: String?,
    @JsonProperty("display_name_form") val display_name_form: Boolean?,
    @JsonProperty("verification_responses") val verification_responses: List<VerificationFields>?
)
