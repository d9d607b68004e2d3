package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.SectionTypeEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object SectionTypeEnum_ResponseAdapter : a_2<SectionTypeEnum> {
  public override fun fromJson(reader: d, customScalarAdapters: r): SectionTypeEnum {
    // A JSON null makes the !! throw NullPointerException; this adapter only accepts a string.
    val rawValue = reader.nextString()!!
    return SectionTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: SectionTypeEnum,
  ) {
    writer.B(value.rawValue)
  }
}
