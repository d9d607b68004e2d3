package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ListPopulationsInput
import l2.c_2

public object ListPopulationsInput_InputAdapter : Adapter<ListPopulationsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPopulationsInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each field is written only when it is an Optional.Present, so unset fields send no key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListPopulationsInput,
  ) {
    if (value.jarvisCustomerId is Optional.Present) {
      writer.a0("jarvisCustomerId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.jarvisCustomerId)
    }
    // pageSize and pageToken are checked separately, so either can be sent without the other.
    // Nothing here pairs them.
    if (value.pageSize is Optional.Present) {
      writer.a0("pageSize")
      c_2.d(c_2.k).c(writer, customScalarAdapters, value.pageSize)
    }
    if (value.pageToken is Optional.Present) {
      writer.a0("pageToken")
      c_2.d(c_2.i).c(writer, customScalarAdapters, value.pageToken)
    }
  }
}
