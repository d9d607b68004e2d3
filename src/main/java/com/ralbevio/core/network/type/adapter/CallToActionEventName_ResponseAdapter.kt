package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallToActionEventName

/**
 * Translates CallToActionEventName between the enum and the plain JSON string used for it in
 * Apollo GraphQL data.
 */
public object CallToActionEventName_ResponseAdapter : Adapter<CallToActionEventName> {
    /**
     * One string is consumed and resolved with safeValueOf, and if nextString yields null, the !!
     * throws instead of returning a value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallToActionEventName = CallToActionEventName.safeValueOf(reader.nextString()!!)

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallToActionEventName,
    ) {
        // Writes only the rawValue string and no name, so the caller must have written the key
        // first.
        writer.value(value.rawValue)
    }
}
