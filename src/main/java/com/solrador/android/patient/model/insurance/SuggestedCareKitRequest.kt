/*
 * Request that carries one member_id JSON field on top of Base2RequestV11.
 */
package com.solrador.android.patient.model.insurance

import com.solrador.android.patient.model.request.Base2RequestV11
import com.fasterxml.jackson.annotation.JsonProperty

class SuggestedCareKitRequest(
    @JsonProperty(value = "member_id") val member_id: Int
) : Base2RequestV11()
