package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallMedium

/**
 * Reads the CallMedium enum from a JSON string and writes it back as its rawValue string for
 * Apollo.
 */
public object CallMedium_ResponseAdapter : Adapter<CallMedium> {
    /**
     * Exactly one string token is consumed and passed to safeValueOf, and the !! fails on a null
     * read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallMedium = CallMedium.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallMedium,
    ) {
        // Only the value is written here, so the field name must already be on the writer.
        writer.value(value.rawValue)
    }
}
