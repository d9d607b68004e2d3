package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ObservationSummaryStrategy
import l2.a_2
import l2.r

object ObservationSummaryStrategy_ResponseAdapter : a_2<ObservationSummaryStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ObservationSummaryStrategy {
    val rawValue = reader.nextString()!!
    // Separate from the ObservationSummaryStrategyInput adapter. Each maps its own enum through
    // safeValueOf and rawValue.
    return ObservationSummaryStrategy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ObservationSummaryStrategy,
  ) {
    writer.B(value.rawValue)
  }
}
