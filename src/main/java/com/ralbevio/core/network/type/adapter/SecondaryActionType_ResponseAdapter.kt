package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.SecondaryActionType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object SecondaryActionType_ResponseAdapter : a_2<SecondaryActionType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): SecondaryActionType {
    // A JSON null makes the !! throw NullPointerException, so a string must always be present
    // here.
    val rawValue = reader.nextString()!!
    return SecondaryActionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: SecondaryActionType,
  ) {
    writer.B(value.rawValue)
  }
}
