/*
 * Converts ButtonToneEnum to and from a single JSON string. Incoming text goes through
 * safeValueOf, and outgoing values are written as rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonToneEnum

public object ButtonToneEnum_ResponseAdapter : Adapter<ButtonToneEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonToneEnum {
    // The !! makes a null reader result throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return ButtonToneEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonToneEnum,
  ) {
    writer.value(value.rawValue)
  }
}
