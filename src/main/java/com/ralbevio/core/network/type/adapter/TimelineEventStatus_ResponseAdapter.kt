package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TimelineEventStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object TimelineEventStatus_ResponseAdapter : a_2<TimelineEventStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      TimelineEventStatus {
    // Decodes the raw string through safeValueOf; toJson writes rawValue, so both directions use
    // the string form.
    val rawValue = reader.nextString()!!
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
