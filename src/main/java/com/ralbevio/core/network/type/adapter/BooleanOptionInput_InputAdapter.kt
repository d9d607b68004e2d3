package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BooleanOptionInput

public object BooleanOptionInput_InputAdapter : Adapter<BooleanOptionInput> {
  /**
   * Input objects are only written as request arguments, so reading one always throws with the
   * message below.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanOptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BooleanOptionInput,
  ) {
    // The key and its value are written only when value.value is an Optional.Present; otherwise the
    // field is omitted entirely and no null is written.
    if (value.value is Optional.Present) {
      writer.name("value")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
