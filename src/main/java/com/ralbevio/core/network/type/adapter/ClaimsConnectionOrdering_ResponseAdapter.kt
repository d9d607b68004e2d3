package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ClaimsConnectionOrdering
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ClaimsConnectionOrdering_ResponseAdapter : a_2<ClaimsConnectionOrdering> {
  /**
   * Decoding is delegated to safeValueOf on the raw string read here.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ClaimsConnectionOrdering {
    val rawValue = reader.nextString()!!
    return ClaimsConnectionOrdering.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ClaimsConnectionOrdering,
  ) {
    // ClaimsAdvocacyDeliveryOrdering_InputAdapter also uses this output for lastUpdatedAt, so
    // changing it alters that request too.
    writer.B(value.rawValue)
  }
}
