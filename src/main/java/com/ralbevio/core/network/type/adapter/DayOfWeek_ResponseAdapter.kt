package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.DayOfWeek
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object DayOfWeek_ResponseAdapter : a_2<DayOfWeek> {

  override fun fromJson(reader: d, customScalarAdapters: r): DayOfWeek {
    // The raw string is decoded through safeValueOf, and toJson writes rawValue, the same form
    // that is read here.
    val rawValue = reader.nextString()!!
    return DayOfWeek.safeValueOf(rawValue)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r, value: DayOfWeek) {
    writer.B(value.rawValue)
  }
}
