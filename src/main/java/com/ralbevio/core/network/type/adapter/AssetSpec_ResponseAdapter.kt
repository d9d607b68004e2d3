package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AssetSpec
import l2.a_2
import l2.r

object AssetSpec_ResponseAdapter : a_2<AssetSpec> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: r): AssetSpec {
        // A null string throws NullPointerException; other strings pass to safeValueOf.
        val rawValue = reader.nextString()!!
        return AssetSpec.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: r,
        `value`: AssetSpec,
    ) {
        // Writes rawValue, not the constant name.
        writer.B(value.rawValue)
    }
}
