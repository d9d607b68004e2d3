package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CancelDotResponseOutput

/**
 * Converts the CancelDotResponseOutput enum to and from its JSON string for Apollo, using
 * safeValueOf on read and rawValue on write.
 */
public object CancelDotResponseOutput_ResponseAdapter : Adapter<CancelDotResponseOutput> {
    /**
     * A single string token is consumed, and the !! throws if nextString returns null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancelDotResponseOutput = CancelDotResponseOutput.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelDotResponseOutput,
    ) {
        // Only the value is emitted, because the field name is already written by the caller.
        writer.value(value.rawValue)
    }
}
