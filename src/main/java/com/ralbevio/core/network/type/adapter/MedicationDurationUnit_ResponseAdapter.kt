/*
 * Converts MedicationDurationUnit values to and from JSON strings. It reads the next string token
 * through safeValueOf and writes rawValue back out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicationDurationUnit

object MedicationDurationUnit_ResponseAdapter : Adapter<MedicationDurationUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicationDurationUnit = MedicationDurationUnit.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicationDurationUnit,
  ) {
    // MedicationAndDuration_InputAdapter writes its required duration field through this call.
    writer.value(value.rawValue)
  }
}
