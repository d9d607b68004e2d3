package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallTypeEnum

/**
 * Reads and writes the CallTypeEnum GraphQL enum as a single JSON string through Apollo's Adapter
 * interface.
 */
public object CallTypeEnum_ResponseAdapter : Adapter<CallTypeEnum> {
    /**
     * The string token is resolved through CallTypeEnum.safeValueOf, and the !! throws on a null
     * read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallTypeEnum = CallTypeEnum.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallTypeEnum,
    ) {
        // Emits just the rawValue; the surrounding field name is written by the caller.
        writer.value(value.rawValue)
    }
}
