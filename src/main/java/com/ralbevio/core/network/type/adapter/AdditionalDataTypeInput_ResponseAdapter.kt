package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdditionalDataTypeInput
import l2.a_2
import l2.r

/**
 * Enum adapter used in both directions: fromJson reads a string and maps it with safeValueOf, and
 * toJson writes rawValue.
 */
public object AdditionalDataTypeInput_ResponseAdapter :
    a_2<AdditionalDataTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AdditionalDataTypeInput {
    val rawValue = reader.nextString()!!

    return AdditionalDataTypeInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AdditionalDataTypeInput,
  ) {
    writer.B(value.rawValue)
  }
}
