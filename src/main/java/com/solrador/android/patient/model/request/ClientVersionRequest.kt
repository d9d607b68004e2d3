/*
 * Sends the app's client version; app_type defaults to 2, and client_version must be given.
 */
package com.solrador.android.patient.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ClientVersionRequest(@JsonProperty("app_type") val app_type: Int = 2,
                                @JsonProperty("client_version") val client_version: String) : Base2Request()
