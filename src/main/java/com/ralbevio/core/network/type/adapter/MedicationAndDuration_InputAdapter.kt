/*
 * Writes a MedicationAndDuration as two required input fields: medication as a string and duration
 * as a MedicationDurationUnit raw value. Reading throws because the type is input only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicationAndDuration

object MedicationAndDuration_InputAdapter : Adapter<MedicationAndDuration> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicationAndDuration {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicationAndDuration,
  ) {
    // Both keys are written unconditionally, with no Optional check, so neither field can be left
    // out of the request.
    writer.name("medication")
    StringAdapter.toJson(writer, customScalarAdapters, value.medication)
    writer.name("duration")
    MedicationDurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
