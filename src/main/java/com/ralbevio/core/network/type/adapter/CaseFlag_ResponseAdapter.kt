package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CaseFlag
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CaseFlag_ResponseAdapter : a_2<CaseFlag> {
  override fun fromJson(reader: d, customScalarAdapters: r): CaseFlag {
    val rawValue = reader.nextString()
    // A null string throws at the !! rather than reaching safeValueOf.
    return CaseFlag.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CaseFlag,
  ) {
    writer.B(value.rawValue)
  }
}
