package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NPSResponseInput
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

object NPSResponseInput_InputAdapter : Adapter<NPSResponseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NPSResponseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NPSResponseInput,
  ) {
    // rating is required and always written, whether or not call is present.
    writer.name("rating")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    // Absent leaves the "call" key out entirely. A Present holding null still writes the key, with
    // a JSON null value.
    if (value.call is Present) {
      writer.name("call")
      Adapters.optional(Adapters.nullable(Adapters.obj(NPSCallInput_InputAdapter, false))).toJson(writer,
      customScalarAdapters, value.call)
    }
  }
}
