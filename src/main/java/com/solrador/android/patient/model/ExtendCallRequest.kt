/*
 * Request body that pairs a call id with whether the extension is accepted, serialized under
 * snake_case keys.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class ExtendCallRequest(

    @JsonProperty("call_id")
    var call_id: Int,

    @JsonProperty("accept_extension")
    var accept_extension: Boolean

) : Base2Request()
