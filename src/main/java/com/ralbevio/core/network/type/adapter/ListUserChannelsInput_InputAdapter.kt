package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ListUserChannelsInput
import l2.c_2

public object ListUserChannelsInput_InputAdapter : Adapter<ListUserChannelsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListUserChannelsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListUserChannelsInput,
  ) {
    // ihAccountInput is written every time, before the optional fields, so the input must always
    // carry it.
    writer.a0("ihAccountInput")
    c_2.c(IhAccountInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.ihAccountInput)
    // The remaining fields are sent only when they are an Optional.Present. metadataKey and metadataValue are
    // checked separately, so one can be sent alone.
    if (value.nextToken is Optional.Present) {
      writer.a0("nextToken")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.nextToken)
    }
    if (value.showEmpty is Optional.Present) {
      writer.a0("showEmpty")
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.showEmpty)
    }
    if (value.metadataKey is Optional.Present) {
      writer.a0("metadataKey")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.metadataKey)
    }
    if (value.metadataValue is Optional.Present) {
      writer.a0("metadataValue")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.metadataValue)
    }
  }
}
