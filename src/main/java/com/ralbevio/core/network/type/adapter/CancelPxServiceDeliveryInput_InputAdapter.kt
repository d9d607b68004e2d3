/*
 * Writes a CancelPxServiceDeliveryInput as the fields of a GraphQL input object for Apollo. The
 * one required field is always written. Deserializing the type is not supported and throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CancelPxServiceDeliveryInput

public object CancelPxServiceDeliveryInput_InputAdapter : Adapter<CancelPxServiceDeliveryInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancelPxServiceDeliveryInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelPxServiceDeliveryInput,
    ) {
        // pxServiceDeliveryId is non-optional, so it is written on every call. No beginObject is
        // issued here, so the caller supplies the enclosing braces.
        writer.name("pxServiceDeliveryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.pxServiceDeliveryId)
    }
}
