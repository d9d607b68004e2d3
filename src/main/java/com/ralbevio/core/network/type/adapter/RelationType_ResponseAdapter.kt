package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.RelationType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object RelationType_ResponseAdapter : a_2<RelationType> {
  /**
   * Both directions use the raw string: fromJson hands it to safeValueOf, and toJson writes
   * value.rawValue.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): RelationType {
    val rawValue = reader.nextString()!!

    return RelationType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: RelationType,
  ) {
    writer.B(value.rawValue)
  }
}
