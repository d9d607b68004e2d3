/*
 * Serializes a GetLatestCareTeamRoutingFeedbackInput for an outgoing GraphQL request.
 * conversationID is always written as a string, while serviceDeliveryID is written only when the
 * caller wrapped it in Present, so leaving it out and sending null stay distinct. Decoding is
 * refused.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetLatestCareTeamRoutingFeedbackInput

import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetLatestCareTeamRoutingFeedbackInput_InputAdapter : Adapter<GetLatestCareTeamRoutingFeedbackInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestCareTeamRoutingFeedbackInput {
        // Input types are only sent, never received, so this path has no valid use.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestCareTeamRoutingFeedbackInput) {
        writer.name("conversationID")
        StringAdapter.toJson(writer, customScalarAdapters, value.conversationID)
        // With serviceDeliveryID = Present(null) the JSON gets "serviceDeliveryID": null; with
        // Absent the key is left out.
        if (value.serviceDeliveryID is Present) {
            writer.name("serviceDeliveryID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serviceDeliveryID)
        }

    }
}
