/*
 * Converts ExternalProviderProviderType between the enum and a JSON string: incoming strings go
 * through safeValueOf, and outgoing values are written from rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExternalProviderProviderType

object ExternalProviderProviderType_ResponseAdapter : Adapter<ExternalProviderProviderType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalProviderProviderType {
        // The !! enforces a non-null token, so a JSON null throws a NullPointerException; optional
        // fields must wrap this adapter with nullable().
        val rawValue = reader.nextString()!!
        return ExternalProviderProviderType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExternalProviderProviderType) {
        writer.value(value.rawValue)
    }
}
