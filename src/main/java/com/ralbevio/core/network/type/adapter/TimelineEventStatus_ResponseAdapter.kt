package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TimelineEventStatus
import il.ErrorLogger
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object TimelineEventStatus_ResponseAdapter : a_2<TimelineEventStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      TimelineEventStatus {
    // Decodes the raw string through safeValueOf; toJson writes rawValue, so both directions use
    // the string form.
    val rawValue = ErrorLogger.checkedNextString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return TimelineEventStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: TimelineEventStatus,
  ) {
    writer.B(value.rawValue)
  }
}
