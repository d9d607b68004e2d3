/*
 * Adapts USStateEnum to a bare JSON string in both directions, using USStateEnum.safeValueOf when
 * reading and rawValue when writing.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.USStateEnum

public object USStateEnum_ResponseAdapter : Adapter<USStateEnum> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): USStateEnum =
            USStateEnum.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: USStateEnum,
    ) {
        // Only the raw string is written, with no object or name, so the caller supplies any
        // surrounding key.
        writer.value(value.rawValue)
    }
}
