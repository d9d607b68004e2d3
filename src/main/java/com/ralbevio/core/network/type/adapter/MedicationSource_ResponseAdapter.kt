/*
 * Maps MedicationSource to and from JSON strings. The next string token is looked up with
 * safeValueOf, and rawValue is written on output.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicationSource

object MedicationSource_ResponseAdapter : Adapter<MedicationSource> {
  /**
   * A JSON null here makes the !! throw a NullPointerException before the lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicationSource = MedicationSource.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicationSource,
  ) {
    writer.value(value.rawValue)
  }
}
