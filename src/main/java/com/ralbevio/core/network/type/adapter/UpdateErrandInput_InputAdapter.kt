/*
 * Serializes an UpdateErrandInput for a mutation request and refuses to deserialize one. toJson
 * writes the optional clientMutationId, then the required id, then the nested input object built
 * by UpdateInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateErrandInput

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
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // Optional.Present(null) is written as "clientMutationId": null, while an absent value is
      // skipped by the check above and leaves no key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId as Optional.Present<String?>)
    }
    writer.name("id")
    // id is required and goes through the non-null StringAdapter, with no presence check.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    // The nested input goes through obj(), unbuffered, like the other nested inputs in these
    // adapters.
    UpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
