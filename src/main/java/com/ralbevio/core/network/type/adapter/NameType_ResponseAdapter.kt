package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.NameType
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

object NameType_ResponseAdapter : Adapter<NameType> {
  /**
   * !! throws on a JSON null instead of passing it to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameType =
  NameType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameType,
  ) {
    writer.value(value.rawValue)
  }
}
