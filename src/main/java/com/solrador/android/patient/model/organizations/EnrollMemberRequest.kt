/*
 * Holds the optional payer id and verification responses that make up an enrollment request's
 * JSON.
 */
package com.solrador.android.patient.model.organizations

import com.fasterxml.jackson.annotation.JsonProperty

class EnrollMemberRequest(
    @JsonProperty("payer_id") val payer_id: Int?,
    @JsonProperty("verification_responses") val verification_responses: List<VerificationFields>
)
