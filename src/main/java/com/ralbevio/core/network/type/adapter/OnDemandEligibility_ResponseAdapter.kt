package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.OnDemandEligibility
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object OnDemandEligibility_ResponseAdapter : a_2<OnDemandEligibility> {
  override fun fromJson(reader: d, customScalarAdapters: r): OnDemandEligibility {
    val rawValue = reader.nextString()!!
    // The raw string goes to safeValueOf unchanged. toJson writes rawValue back in the same form.
    return OnDemandEligibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: OnDemandEligibility,
  ) {
    writer.B(value.rawValue)
  }
}
