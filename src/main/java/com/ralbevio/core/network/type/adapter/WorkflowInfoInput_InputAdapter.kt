/*
 * Writes a WorkflowInfoInput as four required name/value pairs in a request object, and reading it
 * always throws. Every field is always written, in a fixed order. The caller supplies the object's
 * braces.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WorkflowInfoInput

object WorkflowInfoInput_InputAdapter : Adapter<WorkflowInfoInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowInfoInput {
        // Input types only travel in requests, so deserializing one always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WorkflowInfoInput,
    ) {
        // workflowID, runID and sequenceID are each written through StringAdapter in this order,
        // with no Optional.Present check, so none can be omitted.
        writer.name("workflowID")
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowID)
        writer.name("runID")
        StringAdapter.toJson(writer, customScalarAdapters, value.runID)
        writer.name("sequenceID")
        StringAdapter.toJson(writer, customScalarAdapters, value.sequenceID)
        // workflowType goes straight to WorkflowType_ResponseAdapter, with no wrapper and no
        // Optional.Present check. It is always written, after the three ID fields.
        writer.name("workflowType")
        WorkflowType_ResponseAdapter.toJson(writer, customScalarAdapters, value.workflowType)
    }
}
