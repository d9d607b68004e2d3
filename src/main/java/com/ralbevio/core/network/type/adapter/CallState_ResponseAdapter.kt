package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallState

/**
 * Maps the CallState enum to and from its JSON string representation in Apollo GraphQL requests
 * and responses.
 */
public object CallState_ResponseAdapter : Adapter<CallState> {
    /**
     * One string token is read and resolved through CallState.safeValueOf, and a null read fails
     * at the !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallState = CallState.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallState,
    ) {
        // The bare rawValue is emitted, because the key belongs to the enclosing object's writer.
        writer.value(value.rawValue)
    }
}
