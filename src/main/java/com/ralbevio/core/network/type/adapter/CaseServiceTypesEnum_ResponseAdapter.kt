package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CaseServiceTypesEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CaseServiceTypesEnum_ResponseAdapter : a_2<CaseServiceTypesEnum> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      CaseServiceTypesEnum {
    // A null string throws at the !! before safeValueOf ever runs.
    val rawValue = reader.nextString()
    return CaseServiceTypesEnum.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CaseServiceTypesEnum,
  ) {
    writer.B(value.rawValue)
  }
}
