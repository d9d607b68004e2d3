package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.IdentifierType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object IdentifierType_ResponseAdapter : a_2<IdentifierType> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      IdentifierType = reader.nextString()!!.let {
      IdentifierType.safeValueOf(it)
  }

  /**
   * @param writer [e_2] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IdentifierType]
   */
  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: IdentifierType,
  ) {
    // Writes only rawValue, the same raw form that fromJson reads and passes to safeValueOf; no
    // other part of the constant is sent.
    writer.B(value.rawValue)
  }
}
