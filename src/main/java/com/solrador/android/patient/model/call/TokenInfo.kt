/*
 * Carries a token and an identity string, mapped from JSON by Jackson.
 */
package com.solrador.android.patient.model.call

import com.fasterxml.jackson.annotation.JsonProperty

class TokenInfo(@JsonProperty("token")
           var token: String? = null,

           @JsonProperty("identity")
           var identity: String? = null
)
