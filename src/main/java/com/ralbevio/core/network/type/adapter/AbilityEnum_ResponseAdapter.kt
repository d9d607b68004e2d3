package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AbilityEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * The enum travels as its raw string: toJson writes rawValue and fromJson maps the read string
 * back through safeValueOf.
 */
public object AbilityEnum_ResponseAdapter : a_2<AbilityEnum> {
  public override fun fromJson(reader: d, customScalarAdapters: r): AbilityEnum =
      AbilityEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: AbilityEnum,
  ) {
    writer.B(value.rawValue)
  }
}
