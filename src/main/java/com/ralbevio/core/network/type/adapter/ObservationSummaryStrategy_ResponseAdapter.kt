package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ObservationSummaryStrategy
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object ObservationSummaryStrategy_ResponseAdapter : a_2<ObservationSummaryStrategy> {
  override fun fromJson(reader: d, customScalarAdapters: r): ObservationSummaryStrategy {
    val rawValue = reader.nextString()!!
    // Separate from the ObservationSummaryStrategyInput adapter. Each maps its own enum through
    // safeValueOf and rawValue.
    return ObservationSummaryStrategy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: ObservationSummaryStrategy,
  ) {
    writer.B(value.rawValue)
  }
}
