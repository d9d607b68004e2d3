/*
 * Request body naming one call by its id, serialized as call_id; the id defaults to 0.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16
import com.fasterxml.jackson.annotation.JsonProperty

data class GetCallStatusRequest(
    @JsonProperty("call_id") var call_id: Int = 0
) : Base2RequestV16()
