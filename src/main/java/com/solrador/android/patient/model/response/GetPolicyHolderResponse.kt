/*
 * Wraps the policy holder that Jackson reads from a response's "policy_holder" field.
 */
package com.solrador.android.patient.model.response

import com.solrador.android.patient.model.PolicyHolder
import com.fasterxml.jackson.annotation.JsonProperty

class GetPolicyHolderResponse(
    @JsonProperty("policy_holder")
    var response: PolicyHolder? = null
)
