package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.MeetPointType
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

/**
 * Enum adapter for MeetPointType, used for MeetPointInput.type. Serializes as rawValue alone.
 */
object MeetPointType_ResponseAdapter : Adapter<MeetPointType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeetPointType = MeetPointType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeetPointType,
  ) {
    writer.B(value.rawValue)
  }
}
