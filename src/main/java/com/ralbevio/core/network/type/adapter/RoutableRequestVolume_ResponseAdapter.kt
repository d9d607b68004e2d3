/*
 * Converts the RoutableRequestVolume enum to and from its raw JSON string: fromJson reads a string
 * and maps it with safeValueOf, and toJson writes rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RoutableRequestVolume

object RoutableRequestVolume_ResponseAdapter : Adapter<RoutableRequestVolume> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoutableRequestVolume  {
    // The !! makes a JSON null fail here with a NullPointerException before it can reach
    // safeValueOf.
    val rawValue = reader.nextString()!! 
    return RoutableRequestVolume.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoutableRequestVolume,
  ) {
    writer.value(value.rawValue)
  }
}
