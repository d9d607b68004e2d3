/*
 * Converts ExternalProviderGender between the enum and a JSON string, resolving reads through
 * safeValueOf and writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExternalProviderGender

object ExternalProviderGender_ResponseAdapter : Adapter<ExternalProviderGender> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalProviderGender {
        // The value is read as non-null, so a JSON null makes the !! throw a NullPointerException;
        // a nullable gender field needs the nullable() wrapper.
        val rawValue = reader.nextString()!!
        return ExternalProviderGender.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalProviderGender) {
        writer.value(value.rawValue)
    }
}
