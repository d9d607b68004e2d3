/*
 * Maps the VerificationFieldInputType enum to and from a JSON string. fromJson hands the raw
 * string to safeValueOf, and toJson writes the enum's rawValue as a bare string value.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldInputType

public object VerificationFieldInputType_ResponseAdapter : Adapter<VerificationFieldInputType> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldInputType {
        // A null from nextString fails here with a NullPointerException through !!, before
        // safeValueOf runs.
        val rawValue = reader.nextString()!!
        return VerificationFieldInputType.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationFieldInputType,
    ) {
        writer.value(value.rawValue)
    }
}
