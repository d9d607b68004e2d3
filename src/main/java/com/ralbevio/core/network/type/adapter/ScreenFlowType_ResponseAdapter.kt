package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ScreenFlowType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Enum adapter: fromJson maps the string through safeValueOf; toJson writes rawValue back in that
 * same form.
 */
object ScreenFlowType_ResponseAdapter : a_2<ScreenFlowType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): ScreenFlowType {
    val rawValue = reader.nextString()!!
    return ScreenFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: ScreenFlowType,
  ) {
    writer.B(value.rawValue)
  }
}
