package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CareServiceImage
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CareServiceImage_ResponseAdapter : a_2<CareServiceImage> {
  override fun fromJson(reader: d, customScalarAdapters: r): CareServiceImage {
    val rawValue = reader.nextString()
    // A null string from the reader fails here with a NullPointerException before safeValueOf is
    // reached.
    return CareServiceImage.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CareServiceImage,
  ) {
    writer.B(value.rawValue)
  }
}
