package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CareServiceTagSize
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CareServiceTagSize_ResponseAdapter : a_2<CareServiceTagSize> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      CareServiceTagSize {
    val rawValue = reader.nextString()
    // The enum travels as a bare string: reading takes one string and writing emits rawValue
    // alone.
    return CareServiceTagSize.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CareServiceTagSize,
  ) {
    writer.B(value.rawValue)
  }
}
