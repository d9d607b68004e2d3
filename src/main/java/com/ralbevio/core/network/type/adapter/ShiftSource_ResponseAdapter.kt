/*
 * Converts ShiftSource to and from a JSON string: fromJson maps one string token through
 * safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ShiftSource

object ShiftSource_ResponseAdapter : Adapter<ShiftSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShiftSource {
    // A null result from nextString fails here with a NullPointerException because of the !!.
    val rawValue = reader.nextString()!!
    return ShiftSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftSource
  ) {
    writer.value(value.rawValue)
  }
}
