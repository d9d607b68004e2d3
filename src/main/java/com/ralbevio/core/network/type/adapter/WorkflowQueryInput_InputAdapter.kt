/*
 * Turns a WorkflowQueryInput into GraphQL request JSON through Apollo's adapter API, and refuses
 * to read one back. toJson writes only name and value pairs, so the caller must already have
 * opened the enclosing object.
 */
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
import com.ralbevio.core.network.type.WorkflowQueryFieldsInput
import com.ralbevio.core.network.type.WorkflowQueryInput

public object WorkflowQueryInput_InputAdapter : Adapter<WorkflowQueryInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkflowQueryInput {
      // Input types only travel from client to server, so reading one from a response is treated
      // as a programming error.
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
        writer.name("fields")
        // The chain reads inside out: obj writes each element as an object, nullable allows null
        // elements, list wraps them in an array, the outer nullable allows a null list and present
        // unwraps the Optional, so Present(null) writes "fields": null.
        WorkflowQueryFieldsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.fields as Optional.Present<List<WorkflowQueryFieldsInput?>?>)
      }
      if (value.raw is Optional.Present) {
        writer.name("raw")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.raw as Optional.Present<String?>)
      }
      if (value.first is Optional.Present) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first as Optional.Present<Int?>)
      }
      if (value.after is Optional.Present) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present<String?>)
      }
    }
  }
