/*
 * Holds a URL and a string-to-string map of fields read from a JSON reply.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SaveLogResponse(
        @JsonProperty("url") val url: String,
        @JsonProperty("fields") val fields: Map<String, String>)
