/*
 * Wraps a generic REST payload with paging fields (count, next, previous) and a single result or a
 * results collection. Jackson routes unknown JSON properties into other through the any-setter and
 * writes them back out through the any-getter.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class BaseRestResponse<T>(
    @JsonProperty("count") val count: Int = 0,
    @JsonProperty("next") val next: String? = null,
    @JsonProperty("previous") val previous: String? = null,
    @JsonProperty("results") val results: T?,
    @JsonProperty("result") val result: T?
) : Serializable {
    // Collects JSON properties that have no matching constructor parameter
    @JsonIgnore
    @Transient
    val other: HashMap<String, Any?> = hashMapOf()

    @JsonAnyGetter
    fun any(): Map<String, Any?> = other

    /**
     * A later duplicate name overwrites the earlier value.
     */
    @JsonAnySetter
    operator fun set(name:String, value:Any?) {
        other[name] = value
    }
}
