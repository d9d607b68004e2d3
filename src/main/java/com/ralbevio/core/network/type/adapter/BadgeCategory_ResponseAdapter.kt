/*
 * Maps the BadgeCategory enum to and from the plain JSON string GraphQL uses for it. It reads
 * through safeValueOf and writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BadgeCategory

object BadgeCategory_ResponseAdapter : Adapter<BadgeCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeCategory {
    // The !! turns a null string into a NullPointerException instead of passing null to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return BadgeCategory.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeCategory) {
    writer.value(value.rawValue)
  }
}
