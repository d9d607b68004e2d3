package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.WorkflowQueryInput

/**
 * Serialize-only adapter. fromJson always throws, because this input type is never read back from
 * a response.
 */
public object WorkflowQueryInput_InputAdapter : Adapter<WorkflowQueryInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowQueryInput {
      throw IllegalStateException("Input type used in output position")
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WorkflowQueryInput
    ) {
      // Each field is written only when it is an Optional.Present. Any other value leaves its key out of the
      // JSON entirely.
      if (value.fields is Optional.Present) {
        writer.a0("fields")
        WorkflowQueryFieldsInput_InputAdapter.obj().nullable().list().nullable().present().c(writer, customScalarAdapters, value.fields)
      }
      if (value.raw is Optional.Present) {
        writer.a0("raw")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.raw)
      }
      if (value.first is Optional.Present) {
        writer.a0("first")
        NullableIntAdapter.present().c(writer, customScalarAdapters, value.first)
      }
      if (value.after is Optional.Present) {
        writer.a0("after")
        NullableStringAdapter.present().c(writer, customScalarAdapters, value.after)
      }
    }
  }
