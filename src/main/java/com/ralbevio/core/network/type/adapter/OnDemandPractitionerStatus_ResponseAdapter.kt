package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.OnDemandPractitionerStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object OnDemandPractitionerStatus_ResponseAdapter : a_2<OnDemandPractitionerStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r): OnDemandPractitionerStatus {
    val rawValue = reader.nextString()!!
    // The string read here is handed straight to safeValueOf. toJson emits the same rawValue form.
    return OnDemandPractitionerStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: OnDemandPractitionerStatus,
  ) {
    writer.B(value.rawValue)
  }
}
