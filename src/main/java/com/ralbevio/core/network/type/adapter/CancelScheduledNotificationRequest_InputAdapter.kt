package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CancelScheduledNotificationRequest

/**
 * Writes a CancelScheduledNotificationRequest as GraphQL input object fields for Apollo. Its only
 * field, workflowId, is optional and written only when present. Reading one from JSON is not
 * supported and throws IllegalStateException.
 */
public object CancelScheduledNotificationRequest_InputAdapter : Adapter<CancelScheduledNotificationRequest> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancelScheduledNotificationRequest {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelScheduledNotificationRequest,
    ) {
        // Optional field is only written when present
        if (value.workflowId is com.apollographql.apollo3.api.Optional.Present) {
            // When workflowId is Absent, nothing is written, so the object the caller wraps around
            // this stays empty, {}. Present(null) writes workflowId with a JSON null instead.
            writer.name("workflowId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.workflowId)
        }
    }
}
