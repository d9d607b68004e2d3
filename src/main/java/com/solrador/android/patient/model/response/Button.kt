/*
 * Maps a JSON object's type, name, style and text keys onto read-only nullable fields; the class
 * is open for subclassing.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonProperty

open class Button (
        @JsonProperty(value = "type") val type: String? = null,
        @JsonProperty(value = "name") val name: String? = null,
        @JsonProperty(value = "style") val style: Int? = null,
        @JsonProperty(value = "text") val text: String? = null
){
}
