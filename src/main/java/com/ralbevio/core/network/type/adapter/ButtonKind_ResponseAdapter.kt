/*
 * Maps ButtonKind to and from a plain JSON string. fromJson hands the text to safeValueOf, and
 * toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonKind

public object ButtonKind_ResponseAdapter : Adapter<ButtonKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonKind {
    // If the reader returns null, the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return ButtonKind.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonKind,
  ) {
    writer.value(value.rawValue)
  }
}
