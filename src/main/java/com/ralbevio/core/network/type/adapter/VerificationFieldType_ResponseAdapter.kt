package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldType

/**
 * Reads a string, resolves it with safeValueOf, and writes rawValue back, so both directions
 * agree.
 */
public object VerificationFieldType_ResponseAdapter : l2.a_2<VerificationFieldType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: l2.r): VerificationFieldType {
        val rawValue = reader.nextString()!!
        return VerificationFieldType.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: l2.r,
        `value`: VerificationFieldType,
    ) {
        writer.B(value.rawValue)
    }
}
