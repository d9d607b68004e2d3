/*
 * Serializes an EndHealthProfileStartInput for a GraphQL request by writing its single
 * episodeOfCare string field. The caller owns the surrounding beginObject and endObject, and
 * reading back is rejected.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndHealthProfileStartInput

@StabilityInferred(parameters = 1)
object EndHealthProfileStartInput_InputAdapter : Adapter<EndHealthProfileStartInput> {
  /**
   * Any attempt to read this type from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndHealthProfileStartInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndHealthProfileStartInput) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
