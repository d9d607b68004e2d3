/*
 * Converts NetworkType enum values to and from their raw JSON strings.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.NetworkType

object NetworkType_ResponseAdapter : Adapter<NetworkType> {
  /**
   * A null token throws at the !!; any string is passed to safeValueOf unchanged.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkType =
  NetworkType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NetworkType,
  ) {
    writer.value(value.rawValue)
  }
}
