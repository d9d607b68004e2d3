/*
 * Writes the two identifiers of a WorkflowHistoryQueryInput as name/value pairs inside an object
 * that the caller opens and closes. Reading this type is not supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.WorkflowHistoryQueryInput

object WorkflowHistoryQueryInput_InputAdapter : Adapter<WorkflowHistoryQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowHistoryQueryInput {
        // The type appears only in requests, so fromJson throws instead of parsing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WorkflowHistoryQueryInput,
    ) {
        // workflowId and runId are both written on every call, with no Optional.Present check.
        writer.name("workflowId")
        // StringAdapter has no null handling, so workflowId and runId must be non-null Strings,
        // and each is written as a plain JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
        writer.name("runId")
        StringAdapter.toJson(writer, customScalarAdapters, value.runId)
    }
}
