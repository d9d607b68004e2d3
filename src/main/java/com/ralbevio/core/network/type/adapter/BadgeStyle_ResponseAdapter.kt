/*
 * Turns a JSON string into a BadgeStyle through safeValueOf, and writes a BadgeStyle back out as
 * its rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BadgeStyle

object BadgeStyle_ResponseAdapter : Adapter<BadgeStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeStyle {
    // The !! makes a null token fail here, so safeValueOf only ever receives a real string.
    val rawValue = reader.nextString()!!
    return BadgeStyle.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BadgeStyle) {
    writer.value(value.rawValue)
  }
}
