/*
 * Reads BadgeType from a JSON string via safeValueOf and writes it back as its rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BadgeType

object BadgeType_ResponseAdapter : Adapter<BadgeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeType {
    val rawValue = reader.nextString()!!
    return BadgeType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeType) {
    // Only a bare value is emitted, so the field name must already be written or the writer must
    // be inside an array.
    writer.value(value.rawValue)
  }
}
