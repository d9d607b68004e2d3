package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateErrandInput
import l2.c_2

object UpdateErrandInput_InputAdapter: Adapter<UpdateErrandInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateErrandInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateErrandInput,
  ) {
    // Output order is the optional clientMutationId, then id and input, which are always written.
    if (value.clientMutationId is Optional.Present) {
      writer.a0("clientMutationId")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.a0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.a0("input")
    // The nested input goes through c_2.c with false, like the other nested inputs in these
    // adapters.
    c_2.c(UpdateInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
