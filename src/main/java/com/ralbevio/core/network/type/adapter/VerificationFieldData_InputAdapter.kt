/*
 * Serializes a VerificationFieldData input as three keys, id, fieldType and value, always written
 * in that order, and refuses to read one back. The surrounding object braces are not written here
 * but by the obj() wrapper that callers put around this adapter, as
 * VerifyCoverageAndEnrollInput_InputAdapter does.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldData

public object VerificationFieldData_InputAdapter : Adapter<VerificationFieldData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldData {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationFieldData,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldType")
        // fieldType goes through the enum's response adapter, so it is sent as that enum's
        // rawValue string.
        VerificationFieldCanonicalName_ResponseAdapter.toJson(writer, customScalarAdapters, value.fieldType)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
