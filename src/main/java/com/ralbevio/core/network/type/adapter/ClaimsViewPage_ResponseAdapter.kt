package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ClaimsViewPage
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ClaimsViewPage_ResponseAdapter : a_2<ClaimsViewPage> {
  /**
   * The page is resolved from the raw string by safeValueOf, which decides how unlisted values are
   * handled.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ClaimsViewPage {
    val rawValue = reader.nextString()!!
    return ClaimsViewPage.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ClaimsViewPage,
  ) {
    // Writes rawValue so that fromJson can map it back through safeValueOf.
    writer.B(value.rawValue)
  }
}
