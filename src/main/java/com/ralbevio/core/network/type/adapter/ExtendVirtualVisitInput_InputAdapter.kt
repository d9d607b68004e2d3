/*
 * Serializes ExtendVirtualVisitInput field by field: callID and acceptExtension go through the
 * standard string and boolean adapters, and providerType goes through
 * VirtualProviderType_ResponseAdapter. It is write-only, and reading one throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExtendVirtualVisitInput

object ExtendVirtualVisitInput_InputAdapter : Adapter<ExtendVirtualVisitInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtendVirtualVisitInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * All three fields are required and written on every call, in the order callID,
     * acceptExtension, providerType, into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ExtendVirtualVisitInput) {
        writer.name("callID")
        StringAdapter.toJson(writer, customScalarAdapters, value.callID)
        writer.name("acceptExtension")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptExtension)
        writer.name("providerType")
        VirtualProviderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.providerType)
    }
}
