package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TextSearchInput
import l2.c_2

object TextSearchInput_InputAdapter : Adapter<TextSearchInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextSearchInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextSearchInput,
  ) {
    // minimumTextScore is optional and skipped unless it is an Optional.Present. text, below, is always
    // written and must be set.
    if (value.minimumTextScore is Optional.Present) {
      writer.a0("minimumTextScore")
      c_2.d(c_2.m).c(writer, customScalarAdapters, value.minimumTextScore)
    }
    writer.a0("text")
    c_2.a.toJson(writer, customScalarAdapters, value.text)
  }
}
