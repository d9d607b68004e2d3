package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.VisitType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object VisitType_ResponseAdapter : a_2<VisitType> {
  /**
   * Reads the value as a string and maps it through safeValueOf; toJson writes rawValue back.
   */
  override fun fromJson(reader: d, customScalarAdapters: r):
      VisitType = VisitType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: VisitType,
  ) {
    writer.B(value.rawValue)
  }
}
