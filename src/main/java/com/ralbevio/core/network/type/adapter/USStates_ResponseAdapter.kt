/*
 * Reads a USStates value from one JSON string through USStates.safeValueOf and writes it back as
 * its rawValue string, with no object wrapper on either side.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.USStates

public object USStates_ResponseAdapter : Adapter<USStates> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): USStates =
            USStates.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: USStates,
    ) {
        // The caller must have written any key first, since only the value is emitted here.
        writer.value(value.rawValue)
    }
}
