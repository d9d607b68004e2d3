package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.NetworkType
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

object NetworkType_ResponseAdapter : Adapter<NetworkType> {
  /**
   * !! throws on a JSON null instead of reaching safeValueOf.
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
