/*
 * Holds the pcp_set boolean from a JSON reply, defaulting to null.
 */
package com.solrador.android.patient.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SetPcpResponse(

        @JsonProperty("pcp_set")
        var pcp_set: Boolean? = null

)
