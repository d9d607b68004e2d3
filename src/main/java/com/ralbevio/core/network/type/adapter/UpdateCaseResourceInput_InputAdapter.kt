/*
 * Serializes an UpdateCaseResourceInput into GraphQL request JSON and rejects any attempt to read
 * one. toJson writes only field names and values, so the wrapping adapter, such as obj(), must
 * already have opened the enclosing object. The nested input field is handed to
 * CaseResourceTypeInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateCaseResourceInput

object UpdateCaseResourceInput_InputAdapter: Adapter<UpdateCaseResourceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCaseResourceInput {
    // Input types are only sent and never read back, so any attempt to parse one fails with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCaseResourceInput,
  ) {
    // clientMutationId is written only when it is an Optional.Present; otherwise the key is left out. "input"
    // below is always written.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      // An Optional.Present holding null is still written, as an explicit JSON null, which is
      // different from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    writer.name("input")
    CaseResourceTypeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
