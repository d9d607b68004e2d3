package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.InboundFaxInput

/**
 * Input adapter
 */
public object InboundFaxInput_InputAdapter : Adapter<InboundFaxInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboundFaxInput,
  ) {
    // Each of first, after and pageSize is written only when it is an Optional.Present, so an input with none
    // of them set writes no keys at all.
    if (value.first is Optional.Present) {
      writer.name("first")

      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")

      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): InboundFaxInput = throw IllegalStateException("Input type used in output position")
}
