/*
 * Converts between USState values and the single JSON string that stands for each one, via
 * USState.safeValueOf on read and rawValue on write.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.USState

public object USState_ResponseAdapter : Adapter<USState> {
    /**
     * A null from nextString stops decoding with a NullPointerException from the !! operator.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): USState =
            USState.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: USState,
    ) {
        writer.value(value.rawValue)
    }
}
