/*
 * Writes an EndCoverageSummaryInput as a GraphQL input object with one required key,
 * episodeOfCare, and throws if asked to read one.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndCoverageSummaryInput

@StabilityInferred(parameters = 1)
object EndCoverageSummaryInput_InputAdapter : Adapter<EndCoverageSummaryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndCoverageSummaryInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndCoverageSummaryInput,
  ) {
    // This key is written on every call, because the field is a plain required string.
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
