/*
 * Converts ObservationSummaryStrategyInput between its enum value and its rawValue string. It is a
 * separate type from ObservationSummaryStrategy, so the two adapters cannot stand in for each
 * other.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationSummaryStrategyInput

object ObservationSummaryStrategyInput_ResponseAdapter : Adapter<ObservationSummaryStrategyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObservationSummaryStrategyInput {
    val rawValue = reader.nextString()!!
    // ObservationChartInput uses this for summaryStrategy, which it writes only when the value is
    // an Optional.Present.
    return ObservationSummaryStrategyInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObservationSummaryStrategyInput,
  ) {
    // ObservationChartInput wraps this in nullable(), so a present null is written as JSON null
    // without reaching this method.
    writer.value(value.rawValue)
  }
}
