package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.BadgeCategory
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

/**
 * Converts BadgeCategory to and from its raw string. toJson writes the same rawValue that fromJson
 * passes to safeValueOf.
 */
object BadgeCategory_ResponseAdapter : Adapter<BadgeCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeCategory {
    val rawValue = reader.nextString()!!
    return BadgeCategory.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeCategory) {
    writer.B(value.rawValue)
  }
}
