package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RoutableRequestVolume
import l2.a_2
import l2.r

/**
 * Reads a string and maps it through safeValueOf. toJson writes rawValue, so both directions use
 * the same string form.
 */
object RoutableRequestVolume_ResponseAdapter : a_2<RoutableRequestVolume> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): RoutableRequestVolume  {
    val rawValue = reader.nextString()!! 
    return RoutableRequestVolume.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: RoutableRequestVolume,
  ) {
    writer.B(value.rawValue)
  }
}
