/*
 * Writes a VoiceMeetPoint as a GraphQL input object with a single key, phoneNumber, passed through
 * StringAdapter, while fromJson always throws because the type is only sent and never parsed. Only
 * the name/value pair is written here, and the caller opens and closes the enclosing object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VoiceMeetPoint

object VoiceMeetPoint_InputAdapter : Adapter<VoiceMeetPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VoiceMeetPoint {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VoiceMeetPoint,
  ) {
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
