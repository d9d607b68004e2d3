package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.BadgeSize
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

/**
 * Converts BadgeSize to and from its raw string. The rawValue written by toJson is what fromJson
 * resolves through safeValueOf.
 */
object BadgeSize_ResponseAdapter : Adapter<BadgeSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeSize {
    val rawValue = reader.nextString()!!
    return BadgeSize.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeSize) {
    writer.B(value.rawValue)
  }
}
