package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.TierToIntArrayEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Enum values travel as their rawValue strings. Reading maps the string through safeValueOf, and
 * writing emits rawValue back.
 */
object TierToIntArrayEnum_ResponseAdapter : a_2<TierToIntArrayEnum> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      TierToIntArrayEnum {
    val rawValue = reader.nextString()!!
    return TierToIntArrayEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: TierToIntArrayEnum,
  ) {
    writer.B(value.rawValue)
  }
}
