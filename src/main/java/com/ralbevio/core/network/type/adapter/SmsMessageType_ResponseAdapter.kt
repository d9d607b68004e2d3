/*
 * Converts SmsMessageType to and from its JSON string form: fromJson reads a string and hands it
 * to safeValueOf, and toJson writes rawValue, so both directions go through the same string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SmsMessageType

/**
 * Reads and writes SmsMessageType by its raw value.
 */
public object SmsMessageType_ResponseAdapter : Adapter<SmsMessageType> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SmsMessageType {
        // The !! rejects a null result from nextString with a NullPointerException before
        // safeValueOf is called.
        val stringValue = reader.nextString()!!
        return SmsMessageType.safeValueOf(stringValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SmsMessageType,
    ) {
        writer.value(value.rawValue)
    }
}
