/*
 * Turns a TriggerNotificationJourneyRequest into four string name/value pairs, accountId,
 * eventDefinitionKey, path and amplitudeIdentifier, written into an object the caller has already
 * begun. Reading the type from JSON is rejected with IllegalStateException because it only appears
 * as an input.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TriggerNotificationJourneyRequest

public object TriggerNotificationJourneyRequest_InputAdapter :
    Adapter<TriggerNotificationJourneyRequest> {
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TriggerNotificationJourneyRequest,
    ) {
        // All four fields are required: each goes through the non-null StringAdapter with no
        // Optional check, so every call emits every key in this fixed order.
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("eventDefinitionKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventDefinitionKey)
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
        writer.name("amplitudeIdentifier")
        StringAdapter.toJson(writer, customScalarAdapters, value.amplitudeIdentifier)
    }

    public override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggerNotificationJourneyRequest
            = throw IllegalStateException("Input type used in output position")
}
