/*
 * Writes a CallLocationMatchInput as the fields of a GraphQL JSON input object for Apollo: callId
 * and memberState as strings and callType as an integer. Reading one back is not supported and
 * throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallLocationMatchInput

public object CallLocationMatchInput_InputAdapter : Adapter<CallLocationMatchInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallLocationMatchInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallLocationMatchInput,
    ) {
        // No beginObject or endObject is called here, so the caller wraps these fields. All three
        // fields are always written; for example, a callType of 2 becomes the JSON number 2, not
        // the string "2".
        writer.name("callId")
        StringAdapter.toJson(writer, customScalarAdapters, value.callId)
        writer.name("callType")
        IntAdapter.toJson(writer, customScalarAdapters, value.callType)
        writer.name("memberState")
        StringAdapter.toJson(writer, customScalarAdapters, value.memberState)
    }
}
