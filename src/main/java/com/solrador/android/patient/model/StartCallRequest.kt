/*
 * Request body carrying a call id under JSON key call_id, defaulting to 0, extending Base2Request.
 */
package com.solrador.android.patient.model

import androidx.annotation.Keep
import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class StartCallRequest(

        @JsonProperty("call_id")
        var call_id: Int = 0

) : Base2Request()
