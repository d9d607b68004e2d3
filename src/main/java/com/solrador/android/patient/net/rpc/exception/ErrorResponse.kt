/*
 * Holds a JSON-RPC error's code and message, defaulting to 0 and null.
 */
package com.solrador.android.patient.net.rpc.exception

import com.fasterxml.jackson.annotation.JsonProperty

class ErrorResponse(
    @JsonProperty("code") var code: Int = 0,
    @JsonProperty("message") var message: String? = null
)
