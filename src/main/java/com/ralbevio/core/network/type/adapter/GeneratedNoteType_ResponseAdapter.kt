/*
 * Converts GeneratedNoteType enum values to and from their raw string form. fromJson reads a
 * string and maps it through safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GeneratedNoteType

@StabilityInferred(parameters = 1)
object GeneratedNoteType_ResponseAdapter : Adapter<GeneratedNoteType> {
  /**
   * The !! makes a JSON null here throw NullPointerException before any mapping is attempted.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeneratedNoteType = GeneratedNoteType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneratedNoteType) {
    writer.value(value.rawValue)
  }
}
