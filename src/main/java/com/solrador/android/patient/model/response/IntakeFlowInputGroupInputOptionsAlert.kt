/*
 * Holds an alert with a title and message lines read from JSON. Properties without a matching
 * field go into other through the any-setter and are written back out by the any-getter, so they
 * survive a round trip.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.util.HashMap

data class IntakeFlowInputGroupInputOptionsAlert(@JsonProperty("title") val title: String,
                                                 @JsonProperty("message") val message : List<String>) : Serializable {
    // Holds JSON properties that have no matching field
    @get:JsonIgnore
    var other: HashMap<String, Any?> = HashMap()
    @JsonAnyGetter
    fun any(): Map<String, Any?> {
        return other
    }
    @JsonAnySetter
    operator fun set(name: String, value: Any?) {
        // A repeated name replaces the earlier value.
        other.put(name, value)
    }
}
