/*
 * Request body asking for symptoms by call type.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * callType is an Int here, while other requests send call_type as a String.
 */
data class GetSymptomsRequest(
    @JsonProperty("call_type")
    val callType: Int
) : Base2Request()
