package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore

// Holds the properties of a JSON object whose fields are not modelled.
class GenericJsonObjectResponse{

    /**
     * Ignored so the map itself is never written as an "other" property.
     */
    @JsonIgnore
    @Transient
    var other: HashMap<String, Any?> = HashMap()

    @JsonAnyGetter
    fun any() : Map<String, Any?> {
        return  other
    }

    /**
     * Jackson calls this for each unmapped property. A repeated name keeps the last value.
     */
    @JsonAnySetter
    operator fun set(name: String, value: Any?) {
        other.put(name, value)
    }

}
