/*
 * Serializes a TransferServiceIntakeInput into GraphQL variable JSON as two string fields,
 * healthcareServiceId then accountId, and refuses to read one back because the type only travels
 * as an input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TransferServiceIntakeInput

public object TransferServiceIntakeInput_InputAdapter : Adapter<TransferServiceIntakeInput> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TransferServiceIntakeInput,
    ) {
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing object. Both values go through the non-null StringAdapter, so neither key is
        // ever skipped.
        writer.name("healthcareServiceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.healthcareServiceId)
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferServiceIntakeInput =
            throw IllegalStateException("Input type used in output position")
}
