package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TimelineEventType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object TimelineEventType_ResponseAdapter : a_2<TimelineEventType> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      TimelineEventType {
    // Decoded through safeValueOf; TimelineFilterInput also reuses this adapter's toJson to write
    // its types list.
    val rawValue = reader.nextString()!!
    return TimelineEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: TimelineEventType,
  ) {
    writer.B(value.rawValue)
  }
}
