package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallType

/**
 * Handles the CallType enum's JSON form for Apollo, turning a string into the enum and the enum
 * back into its rawValue.
 */
public object CallType_ResponseAdapter : Adapter<CallType> {
    /**
     * Reads one string token and resolves it with CallType.safeValueOf, and a null read fails at
     * the !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallType = CallType.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallType,
    ) {
        // Writes the value without a key, which the caller must supply beforehand.
        writer.value(value.rawValue)
    }
}
