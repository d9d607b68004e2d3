/*
 * Login request body holding an email, a password and an app token that may be null. app_type is
 * sent as 2 unless the caller passes another value.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2Request
import com.fasterxml.jackson.annotation.JsonProperty

data class LoginRequest(
    @JsonProperty("email")
    val email: String,
    @JsonProperty("password")
    val password: String,
    @JsonProperty("app_token")
    val app_token: String?,
    @JsonProperty("app_type")
    val app_type: Int = 2
) : Base2Request()
