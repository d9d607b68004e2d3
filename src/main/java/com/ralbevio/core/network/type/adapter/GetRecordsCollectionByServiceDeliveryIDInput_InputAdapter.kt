/*
 * Serializes a GetRecordsCollectionByServiceDeliveryIDInput into outgoing GraphQL request JSON by
 * writing its required serviceDeliveryId as a string. The decode direction throws, since the type
 * is request-only.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetRecordsCollectionByServiceDeliveryIDInput

@StabilityInferred(parameters = 1)
object GetRecordsCollectionByServiceDeliveryIDInput_InputAdapter : Adapter<GetRecordsCollectionByServiceDeliveryIDInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecordsCollectionByServiceDeliveryIDInput {
        // Input types only appear in requests, so no response should be routed through this
        // adapter.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecordsCollectionByServiceDeliveryIDInput) {
        // StringAdapter rather than a present() wrapper is used, so the value is a plain String
        // and the key is written unconditionally.
        writer.name("serviceDeliveryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)

    }
}
