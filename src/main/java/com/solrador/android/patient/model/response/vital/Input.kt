/*
 * Describes one form input deserialized by Jackson, with its type, name, options and buttons.
 */
package com.solrador.android.patient.model.response.vital

import com.solrador.android.patient.model.response.Button
import com.fasterxml.jackson.annotation.JsonProperty

data class Input(
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("options") val options: Options? = null,
    @JsonProperty("buttons") val buttons: List<Button>? = null
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var value: String? = null

    companion object {
        const val INPUT_NAME_WEIGHT = "weight"
    }
}
