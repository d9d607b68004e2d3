package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** The tokens an identity provider issued to the member, handed to the back end for a session. */
data class SsoLoginRequest(
    @JsonProperty("access_token")
    val access_token: String,
    @JsonProperty("id_token")
    val id_token: String
) : Base2Request()
