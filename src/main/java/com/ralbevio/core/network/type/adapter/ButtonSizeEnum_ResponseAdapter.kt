/*
 * Converts ButtonSizeEnum to and from a single JSON string. fromJson delegates to safeValueOf, and
 * toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonSizeEnum

public object ButtonSizeEnum_ResponseAdapter : Adapter<ButtonSizeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonSizeEnum {
    // The !! throws a NullPointerException when the reader yields null instead of text.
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
