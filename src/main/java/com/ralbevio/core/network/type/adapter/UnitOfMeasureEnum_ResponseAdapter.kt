/*
 * Encodes UnitOfMeasureEnum as a bare JSON string and decodes it back, relying on
 * UnitOfMeasureEnum.safeValueOf to turn the text into a value and on rawValue for output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UnitOfMeasureEnum

public object UnitOfMeasureEnum_ResponseAdapter : Adapter<UnitOfMeasureEnum> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnitOfMeasureEnum =
            UnitOfMeasureEnum.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnitOfMeasureEnum,
    ) {
        // Writes the string only; any field name around it is the caller's job.
        writer.value(value.rawValue)
    }
}
