/*
 * Serializes StartCallFlowInput. taskID and serviceDeliveryID are always written as strings, and
 * detectedState and accountId follow only when their Optional is Present. Reading is refused,
 * since the type only appears as input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.StartCallFlowInput

public object StartCallFlowInput_InputAdapter : Adapter<StartCallFlowInput> {
    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): StartCallFlowInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: StartCallFlowInput,
    ) {
        // The two required keys are written unconditionally, so StringAdapter must receive
        // non-null values for both.
        writer.name("taskID") 
        StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
        writer.name("serviceDeliveryID") 
        StringAdapter.toJson(writer, customScalarAdapters,
                value.serviceDeliveryID)
        if (value.detectedState is Optional.Present) {
            writer.name("detectedState")
            // detectedState is an enum written through USState_ResponseAdapter. nullable() lets
            // Present(null) be sent as null rather than be passed to the enum adapter.
            USState_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.detectedState)
        }
        if (value.accountId is Optional.Present) {
            writer.name("accountId")
            NullableStringAdapter.present().toJson(writer,
                    customScalarAdapters, value.accountId)
        }
    }
}
