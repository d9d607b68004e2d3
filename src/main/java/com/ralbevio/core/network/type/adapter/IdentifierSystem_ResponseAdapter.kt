package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.IdentifierSystem
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object IdentifierSystem_ResponseAdapter : a_2<IdentifierSystem> {
  /**
   * Decoding hands the raw value to IdentifierSystem.safeValueOf, so that function alone decides
   * what an unexpected string becomes here.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r):
      IdentifierSystem = reader.nextString()!!.let {
      IdentifierSystem.safeValueOf(it)
  }

  /**
   * @param writer [e_2] you write json data in
   * @param customScalarAdapters [r] used to get corresponding adapters of custom
   * defined scalar types
   * @param value a value of type [IdentifierSystem]
   */
  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: IdentifierSystem,
  ) {
    writer.B(value.rawValue)
  }
}
