/*
 * Reads the AssetSpec enum from a JSON string with safeValueOf and writes it back as its rawValue
 * string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssetSpec

object AssetSpec_ResponseAdapter : Adapter<AssetSpec> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetSpec {
        // A null string from the reader triggers a NullPointerException through !!, before
        // safeValueOf is called.
        val rawValue = reader.nextString()!!
        return AssetSpec.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AssetSpec,
    ) {
        writer.value(value.rawValue)
    }
}
