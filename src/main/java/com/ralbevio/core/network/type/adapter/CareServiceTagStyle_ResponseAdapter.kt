package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CareServiceTagStyle
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CareServiceTagStyle_ResponseAdapter : a_2<CareServiceTagStyle> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      CareServiceTagStyle {
    val rawValue = reader.nextString()
    // A null from nextString throws at the !! here, so safeValueOf only ever receives a non-null
    // string.
    return CareServiceTagStyle.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CareServiceTagStyle,
  ) {
    writer.B(value.rawValue)
  }
}
