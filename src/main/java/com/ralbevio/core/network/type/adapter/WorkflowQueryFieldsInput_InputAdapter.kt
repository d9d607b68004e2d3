/*
 * Writes a WorkflowQueryFieldsInput as name/value pairs in a request object: an optional fieldName
 * enum, then a required fieldValue string. fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WorkflowQueryFieldsInput

object WorkflowQueryFieldsInput_InputAdapter : Adapter<WorkflowQueryFieldsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowQueryFieldsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: WorkflowQueryFieldsInput,
    ) {
        if (value.fieldName is Optional.Present) {
            writer.name("fieldName")
            // fieldName goes through SearchField_ResponseAdapter as its rawValue string.
            // nullable() turns Present(null) into a JSON null.
            SearchField_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.fieldName)
        }
        // fieldValue has no Optional.Present check, so it is written on every call, after
        // fieldName when that is present.
        writer.name("fieldValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldValue)
    }
}
