package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.DurationUnit
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object DurationUnit_ResponseAdapter : a_2<DurationUnit> {
  public override fun fromJson(reader: d, customScalarAdapters: r):
      DurationUnit = DurationUnit.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: DurationUnit,
  ) {
    // Writes the bare rawValue string, the same form fromJson reads back through safeValueOf.
    writer.B(value.rawValue)
  }
}
