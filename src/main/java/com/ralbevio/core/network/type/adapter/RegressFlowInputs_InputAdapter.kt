/*
 * Writes RegressFlowInputs as GraphQL input JSON with a single string key, episodeOfCare, and
 * refuses any attempt to decode it.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RegressFlowInputs

@StabilityInferred(parameters = 1)
public object RegressFlowInputs_InputAdapter : Adapter<RegressFlowInputs> {
  /**
   * This type is only ever sent, never parsed from a response, so reading it always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegressFlowInputs = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegressFlowInputs,
  ) {
    // Only a name/value pair is written here, so the enclosing braces must already be open, as the
    // obj() wrapper used by other adapters provides.
    writer.name(name = "episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.episodeOfCare)
  }
}
