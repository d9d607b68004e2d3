package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ObservationSummaryStrategyInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object ObservationSummaryStrategyInput_ResponseAdapter : a_2<ObservationSummaryStrategyInput> {
  override fun fromJson(reader: d, customScalarAdapters: r): ObservationSummaryStrategyInput {
    val rawValue = reader.nextString()!!
    // ObservationChartInput uses this for summaryStrategy, which it writes only when the value is
    // an r0_2.
    return ObservationSummaryStrategyInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: ObservationSummaryStrategyInput,
  ) {
    writer.B(value.rawValue)
  }
}
