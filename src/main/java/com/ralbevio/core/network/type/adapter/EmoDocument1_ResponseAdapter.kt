/*
 * Converts the EmoDocument1 enum to and from its JSON string form. fromJson reads a string and
 * maps it with safeValueOf, and toJson writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EmoDocument1

@StabilityInferred(parameters = 1)
object EmoDocument1_ResponseAdapter : Adapter<EmoDocument1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmoDocument1 {
    // The !! means a JSON null here throws a NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return EmoDocument1.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmoDocument1,
  ) {
    writer.value(value.rawValue)
  }
}
