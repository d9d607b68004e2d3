/*
 * Serializes StartFlowInput. FlowType, serviceDelivery and task are always written, in that order.
 * episodeOfCareID and taskID follow only when their Optional is Present. Reading throws, since the
 * type is input only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.StartFlowInput

public object StartFlowInput_InputAdapter : Adapter<StartFlowInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): StartFlowInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StartFlowInput,
    ) {
        writer.name("FlowType") 
        // The key string is sent exactly as written, so the capital F reaches the server
        // unchanged. The enum value itself is formatted by FlowType_ResponseAdapter.
        FlowType_ResponseAdapter.toJson(writer, customScalarAdapters, value.FlowType)
        writer.name("serviceDelivery") 
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceDelivery)
        writer.name("task") 
        StringAdapter.toJson(writer, customScalarAdapters, value.task)
        if (value.episodeOfCareID is Optional.Present) {
            writer.name("episodeOfCareID")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.episodeOfCareID)
        }
        // taskID is optional here, unlike in StartCallFlowInput_InputAdapter, where it is
        // required. An Absent value omits the key, and Present(null) sends null.
        if (value.taskID is Optional.Present) {
            writer.name("taskID")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.taskID)
        }
    }
}
