package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TimeInDay
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object TimeInDay_ResponseAdapter : a_2<TimeInDay> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      TimeInDay {
    // Reads the raw string and maps it through safeValueOf; toJson writes rawValue back out.
    val rawValue = reader.nextString()!!
    return TimeInDay.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: TimeInDay,
  ) {
    writer.B(value.rawValue)
  }
}
