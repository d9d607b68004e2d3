/*
 * Writes a VerificationFieldValueInput as an id key followed by a value key, both required
 * strings. It matches VerificationFieldData except that it carries no fieldType. fromJson always
 * throws, so this type can only be written, never read.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldValueInput

public object VerificationFieldValueInput_InputAdapter : Adapter<VerificationFieldValueInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldValueInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationFieldValueInput,
    ) {
        // Each name call must be followed by exactly one value, which the StringAdapter call
        // supplies.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
