/*
 * Jackson-mapped card whose fields are all nullable and default to null, so any JSON key may be
 * absent.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DoDCard(
        @JsonProperty("id") val id: Number? = null,
        @JsonProperty("header") val header: String? = null,
        @JsonProperty("is_read_header") val is_read_header: String? = null,
        @JsonProperty("content") val content: String? = null,
        @JsonProperty("is_read_content") val is_read_content: String? = null,
        @JsonProperty("link") val link: String? = null
) {
    /**
     * Starts false, and only code inside this class can change it.
     */
    var isViewed = false
        private set
}
