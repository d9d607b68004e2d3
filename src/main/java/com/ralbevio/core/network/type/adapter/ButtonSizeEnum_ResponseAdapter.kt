package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonSizeEnum
import api.CustomScalarAdapters
import api.FragmentClickHandler

public object ButtonSizeEnum_ResponseAdapter : FragmentClickHandler<ButtonSizeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonSizeEnum {
    // The value is read as a plain string and converted with safeValueOf; serializing writes
    // rawValue, the same string representation used here.
    val rawValue = reader.nextString()!!
    return ButtonSizeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonSizeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
