/*
 * Writes an EndDurationOfSymptomsInput as a GraphQL input object with three required keys, in the
 * order episodeOfCare, durationOfSymptoms and unit. Reading one throws, since the type is only
 * ever sent.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndDurationOfSymptomsInput

@StabilityInferred(parameters = 1)
object EndDurationOfSymptomsInput_InputAdapter : Adapter<EndDurationOfSymptomsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndDurationOfSymptomsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndDurationOfSymptomsInput,
  ) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    writer.name("durationOfSymptoms")
    // The amount is written as a JSON integer, and it is read together with unit below.
    IntAdapter.toJson(writer, customScalarAdapters, value.durationOfSymptoms)
    writer.name("unit")
    // The unit is handed to its own adapter instead of being written directly here.
    DurationUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}
