/*
 * Writes an EndBloodPressureInput as a GraphQL input object with five required keys, in the order
 * episodeOfCare, diastolic, systolic, location and position. Nothing is optional, so every key
 * appears on each call. Reading the type from JSON throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndBloodPressureInput

@StabilityInferred(parameters = 1)
object EndBloodPressureInput_InputAdapter : Adapter<EndBloodPressureInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndBloodPressureInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndBloodPressureInput,
  ) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    writer.name("diastolic")
    // Diastolic is written before systolic, and each goes out as a plain JSON integer.
    IntAdapter.toJson(writer, customScalarAdapters, value.diastolic)
    writer.name("systolic")
    IntAdapter.toJson(writer, customScalarAdapters, value.systolic)
    writer.name("location")
    // Location and position are handed to their own adapters instead of being written directly
    // here.
    BloodPressureLocation_ResponseAdapter.toJson(writer, customScalarAdapters, value.location)
    writer.name("position")
    BloodPressurePosition_ResponseAdapter.toJson(writer, customScalarAdapters, value.position)
  }
}
