/*
 * Writes a CallInformationInput as the fields of a GraphQL JSON input object for Apollo: callId as
 * a string, and callType through the CareDeliveryProviderType adapter. The adapter only writes, so
 * reading throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CallInformationInput

public object CallInformationInput_InputAdapter : Adapter<CallInformationInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CallInformationInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CallInformationInput,
    ) {
        // Only names and values are emitted, so the caller must open and close the object. Both
        // fields are required and are always written in this order.
        writer.name("callId")
        StringAdapter.toJson(writer, customScalarAdapters, value.callId)
        writer.name("callType")
        CareDeliveryProviderType_ResponseAdapter.toJson(writer, customScalarAdapters,
                value.callType)
    }
}
