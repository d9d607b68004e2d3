/*
 * Converts ButtonTypeEnum to and from a single JSON string. Parsing goes through safeValueOf, and
 * writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonTypeEnum

public object ButtonTypeEnum_ResponseAdapter : Adapter<ButtonTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonTypeEnum {
    // If nextString gives null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return ButtonTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
