package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CareServiceTagHierarchy
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CareServiceTagHierarchy_ResponseAdapter : a_2<CareServiceTagHierarchy> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      CareServiceTagHierarchy {
    val rawValue = reader.nextString()
    // nextString may return null; the !! turns that into a NullPointerException instead of passing
    // null on.
    return CareServiceTagHierarchy.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CareServiceTagHierarchy,
  ) {
    writer.B(value.rawValue)
  }
}
