package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ObservationGroupIntervalInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object ObservationGroupIntervalInput_ResponseAdapter : a_2<ObservationGroupIntervalInput> {
  override fun fromJson(reader: d, customScalarAdapters: r): ObservationGroupIntervalInput {
    val rawValue = reader.nextString()!!
    // Despite the Input name, this adapter also decodes. ObservationChartInput uses it to write
    // interval unconditionally.
    return ObservationGroupIntervalInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: ObservationGroupIntervalInput,
  ) {
    writer.B(value.rawValue)
  }
}
