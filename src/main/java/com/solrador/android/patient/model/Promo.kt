/*
 * Promotion heading, body, link name and URL, each mapped from a JSON key, all nullable.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Promo(@JsonProperty("heading") var heading: String?, @JsonProperty("body") val body: String?, @JsonProperty("url_name") var url_name: String?, @JsonProperty("url") var url: String?)
