package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EndVirtualVisitStatusEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object EndVirtualVisitStatusEnum_ResponseAdapter : a_2<EndVirtualVisitStatusEnum>
    {
  /**
   * Reads a string and maps it with safeValueOf. toJson writes rawValue, so rawValue is what
   * round-trips.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r):
      EndVirtualVisitStatusEnum = EndVirtualVisitStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EndVirtualVisitStatusEnum,
  ) {
    writer.B(value.rawValue)
  }
}
