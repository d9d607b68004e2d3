package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.BadgeHierarchy
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

/**
 * Converts BadgeHierarchy to and from its raw string. toJson emits rawValue, the form fromJson
 * hands to safeValueOf.
 */
object BadgeHierarchy_ResponseAdapter : Adapter<BadgeHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeHierarchy {
    val rawValue = reader.nextString()!!
    return BadgeHierarchy.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeHierarchy) {
    writer.B(value.rawValue)
  }
}
