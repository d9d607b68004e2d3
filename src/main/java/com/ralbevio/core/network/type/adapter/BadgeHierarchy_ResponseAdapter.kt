/*
 * Reads and writes BadgeHierarchy as a bare JSON string. The string read goes to
 * BadgeHierarchy.safeValueOf, and writing emits the case's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BadgeHierarchy

object BadgeHierarchy_ResponseAdapter : Adapter<BadgeHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeHierarchy {
    // A null from nextString fails at !! before any lookup is tried.
    val rawValue = reader.nextString()!!
    return BadgeHierarchy.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeHierarchy) {
    writer.value(value.rawValue)
  }
}
