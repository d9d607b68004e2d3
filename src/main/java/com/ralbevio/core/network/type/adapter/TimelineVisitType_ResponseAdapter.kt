package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TimelineVisitType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object TimelineVisitType_ResponseAdapter : a_2<TimelineVisitType> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      TimelineVisitType {
    // Decodes the raw string through safeValueOf; toJson writes rawValue back out in the same
    // form.
    val rawValue = reader.nextString()!!
    return TimelineVisitType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: TimelineVisitType,
  ) {
    writer.B(value.rawValue)
  }
}
