package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/** An accepted visit's video session: the session's name and the token that admits the member. */
data class VideoSession(
    @JsonProperty("session_name") val sessionName: String? = null,
    @JsonProperty("token") val token: String? = null
)
