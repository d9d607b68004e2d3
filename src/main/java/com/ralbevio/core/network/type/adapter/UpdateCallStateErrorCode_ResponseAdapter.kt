package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.UpdateCallStateErrorCode
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object UpdateCallStateErrorCode_ResponseAdapter :
    a_2<UpdateCallStateErrorCode> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      UpdateCallStateErrorCode {
    // The value is read as a plain string, then mapped with safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateCallStateErrorCode.safeValueOf(rawValue)

  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: UpdateCallStateErrorCode
  ) {
    // Writes rawValue, the same string form that fromJson reads and hands to safeValueOf.
    writer.B(value.rawValue)
  }
}
