/*
 * Reads VerificationFieldType values from JSON strings through safeValueOf and writes them back as
 * their rawValue string, with no object or array around them.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldType

public object VerificationFieldType_ResponseAdapter : Adapter<VerificationFieldType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldType {
        // The !! makes a null string from the reader fail with a NullPointerException instead of
        // passing null on.
        val rawValue = reader.nextString()!!
        return VerificationFieldType.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationFieldType,
    ) {
        writer.value(value.rawValue)
    }
}
