/*
 * Writes a CancelDotResponseInput as the single field of a GraphQL JSON input object for Apollo.
 * Reading it from JSON is not supported and throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CancelDotResponseInput

public object CancelDotResponseInput_InputAdapter : Adapter<CancelDotResponseInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancelDotResponseInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelDotResponseInput,
    ) {
        // The key is spelled channelID, with a capital ID, and must match the GraphQL input field
        // name exactly. It is always written as a non-null string.
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    }
}
