/*
 * Request body for deleting insurance; custodial_member_id is nullable and defaults to null.
 */
package com.solrador.android.patient.model.insurance

import com.solrador.android.patient.model.request.Base2RequestV13
import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteInsuranceRequest(
    @JsonProperty("custodial_member_id")
    val custodial_member_id: Int? = null
) : Base2RequestV13()
