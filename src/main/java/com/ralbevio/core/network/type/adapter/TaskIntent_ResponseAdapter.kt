/*
 * Converts TaskIntent values to and from JSON strings. Reading uses TaskIntent.safeValueOf on the
 * next string, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TaskIntent

public object TaskIntent_ResponseAdapter : Adapter<TaskIntent> {
  /**
   * A JSON null makes the !! throw rather than reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TaskIntent.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaskIntent,
  ) {
    writer.value(value.rawValue)
  }
}
