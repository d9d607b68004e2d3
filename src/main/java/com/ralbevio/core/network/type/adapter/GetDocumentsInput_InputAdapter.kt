/*
 * Writes a GetDocumentsInput, which holds an optional nested filter object and pagination values,
 * as GraphQL variable JSON. The nested filter is delegated to
 * GetDocumentsFieldsInput_InputAdapter, and keys come out in the order fields, first, after. Any
 * fromJson call throws, so the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object GetDocumentsInput_InputAdapter : Adapter<com.ralbevio.core.network.type.GetDocumentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ralbevio.core.network.type.GetDocumentsInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.ralbevio.core.network.type.GetDocumentsInput
  ) {
    // fields, first and after are each written only when they are an Optional.Present. If none is, no keys are
    // written.
    if (value.fields is Optional.Present) {
      writer.name("fields")
      // obj() opens and closes a nested object around the fields adapter's pairs, and nullable()
      // covers Present(null). The result is either "fields": {...} or "fields": null.
      GetDocumentsFieldsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.fields)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // With first = Present(20), this writes "first": 20. Present(null) writes "first": null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      // With only after = Present("c9") given, the whole output is {"after":"c9"}.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
