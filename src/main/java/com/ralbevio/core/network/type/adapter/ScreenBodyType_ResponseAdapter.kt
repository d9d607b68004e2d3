package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ScreenBodyType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Enum adapter: toJson writes rawValue, the same string form fromJson passes to safeValueOf.
 */
object ScreenBodyType_ResponseAdapter : a_2<ScreenBodyType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): ScreenBodyType {
    val rawValue = reader.nextString()!!
    return ScreenBodyType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: ScreenBodyType,
  ) {
    writer.B(value.rawValue)
  }
}
