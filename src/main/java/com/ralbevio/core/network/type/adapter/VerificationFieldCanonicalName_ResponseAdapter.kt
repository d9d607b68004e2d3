/*
 * Converts the VerificationFieldCanonicalName enum to and from its JSON string form. It reads the
 * raw string through safeValueOf and writes the enum's rawValue back out.
 * VerificationFieldData_InputAdapter uses the same toJson for its fieldType key.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VerificationFieldCanonicalName

public object VerificationFieldCanonicalName_ResponseAdapter : Adapter<VerificationFieldCanonicalName> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerificationFieldCanonicalName {
        // The !! turns a null result from nextString into a NullPointerException before
        // safeValueOf is called.
        val rawValue = reader.nextString()!!
        return VerificationFieldCanonicalName.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: VerificationFieldCanonicalName,
    ) {
        writer.value(value.rawValue)
    }
}
