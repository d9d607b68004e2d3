package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.CostShareTagType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Maps CostShareTagType to and from its raw string form.
 */
@StabilityInferred(parameters = 1)
public object CostShareTagType_ResponseAdapter : a_2<CostShareTagType> {
  public override fun fromJson(reader: d, customScalarAdapters: r): CostShareTagType =
      CostShareTagType.safeValueOf(reader.nextString()!!)


  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: CostShareTagType,
  ) {
    // Writes rawValue, the same string fromJson passes to safeValueOf.
    writer.B(value.rawValue)
  }
}
