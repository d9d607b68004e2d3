package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationSummaryStrategyInput
import l2.a_2
import l2.r

object ObservationSummaryStrategyInput_ResponseAdapter : a_2<ObservationSummaryStrategyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ObservationSummaryStrategyInput {
    val rawValue = reader.nextString()!!
    // ObservationChartInput uses this for summaryStrategy, which it writes only when the value is
    // an r0_2.
    return ObservationSummaryStrategyInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ObservationSummaryStrategyInput,
  ) {
    writer.B(value.rawValue)
  }
}
