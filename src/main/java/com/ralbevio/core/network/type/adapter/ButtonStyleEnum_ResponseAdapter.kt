/*
 * Converts ButtonStyleEnum to and from a single JSON string. safeValueOf resolves the incoming
 * text, and rawValue is what gets written.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonStyleEnum

public object ButtonStyleEnum_ResponseAdapter : Adapter<ButtonStyleEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonStyleEnum {
    // A null from nextString stops here with a NullPointerException raised by the !!.
    val rawValue = reader.nextString()!!
    return ButtonStyleEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonStyleEnum,
  ) {
    writer.value(value.rawValue)
  }
}
