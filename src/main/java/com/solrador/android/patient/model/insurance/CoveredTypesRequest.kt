package com.solrador.android.patient.model.insurance

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.request.Base2Request

/** Asks which visit kinds [payer_id]'s insurance covers, for the member or the custodial member. */
class CoveredTypesRequest(
    @JsonProperty("payer_id") val payer_id: Int,
    @JsonProperty("custodial_member_id") val custodial_member_id: Int? = null
) : Base2Request()
