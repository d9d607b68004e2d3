/*
 * Converts MeetPointType values to and from JSON strings. It reads the next string token through
 * safeValueOf and writes the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MeetPointType

object MeetPointType_ResponseAdapter : Adapter<MeetPointType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeetPointType = MeetPointType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeetPointType,
  ) {
    // MeetPointInput_InputAdapter calls this for its required type field before any optional
    // sub-object.
    writer.value(value.rawValue)
  }
}
