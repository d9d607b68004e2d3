package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.DayInWeek
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object DayInWeek_ResponseAdapter : a_2<DayInWeek> {

  override fun fromJson(reader: d, customScalarAdapters: r): DayInWeek {
    // The raw string is decoded through safeValueOf, and toJson writes rawValue, the same form
    // that is read here.
    val rawValue = reader.nextString()!!
    return DayInWeek.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r, value: DayInWeek) {
    writer.B(value.rawValue)
  }
}
