/*
 * Maps PriorityChoices to and from JSON strings, writing rawValue and reading back through
 * safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PriorityChoices

object PriorityChoices_ResponseAdapter : Adapter<PriorityChoices> {
  /**
   * The !! makes a null from nextString fail with NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriorityChoices = PriorityChoices.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriorityChoices,
  ) {
    writer.value(value.rawValue)
  }
}
