/*
 * Maps SmsStatus to and from the JSON string the server uses: the read side passes the string to
 * safeValueOf, and the write side emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SmsStatus

/**
 * Reads and writes SmsStatus by its raw value.
 */
public object SmsStatus_ResponseAdapter : Adapter<SmsStatus> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SmsStatus {
        // A null from nextString fails here through !! before safeValueOf is reached.
        val stringValue = reader.nextString()!!
        return SmsStatus.safeValueOf(stringValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SmsStatus,
    ) {
        writer.value(value.rawValue)
    }
}
