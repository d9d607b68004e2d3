/*
 * Carries SortDirectionInput through JSON as a plain string: toJson writes rawValue and fromJson
 * resolves the read string through safeValueOf, so both sides use the same string form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SortDirectionInput

/**
 * Reads and writes SortDirectionInput by its raw value.
 */
public object SortDirectionInput_ResponseAdapter : Adapter<SortDirectionInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SortDirectionInput {
        // !! throws a NullPointerException when nextString yields null, rather than passing a null
        // on to safeValueOf.
        val stringValue = reader.nextString()!!
        return SortDirectionInput.safeValueOf(stringValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SortDirectionInput,
    ) {
        writer.value(value.rawValue)
    }
}
