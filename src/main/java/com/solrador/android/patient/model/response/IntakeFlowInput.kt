/*
 * Describes one intake-flow input that Jackson reads from JSON. Unknown JSON keys are kept in a
 * map and written back as top-level fields, and the class is Serializable so that InputGroup can
 * parcel it.
 */
package com.solrador.android.patient.model.response

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class IntakeFlowInput(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("destination")
    val destination: String,
    @JsonProperty("style")
    val style: String?,
    @JsonProperty("options")
    val options: IntakeFlowInputOptions?
) : Serializable {

    // JSON fields without a declared property are collected here
    @JsonIgnore
    @Transient
    var other = HashMap<String, Any?>()

    @JsonAnyGetter
    fun any(): Map<String, Any?> {
        return other
    }

    @JsonAnySetter
    operator fun set(name: String, value: Any?) {
        other[name] = value
    }

    /**
     * Because value and id are declared in the body, they are left out of the data class equals,
     * hashCode, toString and copy.
     */
    var value : Any? = null

    var id = 0
}
