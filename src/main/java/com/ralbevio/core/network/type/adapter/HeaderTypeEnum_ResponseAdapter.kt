package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.HeaderTypeEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object HeaderTypeEnum_ResponseAdapter : a_2<HeaderTypeEnum> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      HeaderTypeEnum {
    val rawValue = reader.nextString()!!
    // safeValueOf turns the read string into a HeaderTypeEnum.
    return HeaderTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: HeaderTypeEnum,
  ) {
    // Writes rawValue, not the constant name; GetSectionsInput sends supportedHeaderTypes through
    // this adapter.
    writer.B(value.rawValue)
  }
}
