/*
 * Converts BadgeSize between its enum case and its JSON string, parsing with safeValueOf and
 * writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BadgeSize

object BadgeSize_ResponseAdapter : Adapter<BadgeSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeSize {
    val rawValue = reader.nextString()!!
    return BadgeSize.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeSize) {
    // Only the value is written, with no name, so the caller must already have written the field
    // name or be inside an array.
    writer.value(value.rawValue)
  }
}
