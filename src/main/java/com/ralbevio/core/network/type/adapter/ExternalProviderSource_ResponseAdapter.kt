/*
 * Reads an ExternalProviderSource from a JSON string using safeValueOf and writes it back as its
 * rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExternalProviderSource

object ExternalProviderSource_ResponseAdapter : Adapter<ExternalProviderSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalProviderSource {
        // Any JSON null reaching this read throws a NullPointerException at the !!, since the
        // adapter only handles non-null values.
        val rawValue = reader.nextString()!!
        return ExternalProviderSource.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalProviderSource) {
        writer.value(value.rawValue)
    }
}
