/*
 * Converts the live activity kind enum to and from its raw JSON string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LiveActivityKindWip

public object LiveActivityKindWip_ResponseAdapter : Adapter<LiveActivityKindWip> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveActivityKindWip {
    // The !! throws a NullPointerException if the reader yields null, so a JSON null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return LiveActivityKindWip.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiveActivityKindWip,
  ) {
    // Writes the raw string that the enum carries.
    writer.value(value.rawValue)
  }
}
