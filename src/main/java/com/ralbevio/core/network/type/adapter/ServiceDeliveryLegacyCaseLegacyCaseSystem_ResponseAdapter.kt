package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ServiceDeliveryLegacyCaseLegacyCaseSystem
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object ServiceDeliveryLegacyCaseLegacyCaseSystem_ResponseAdapter : a_2<ServiceDeliveryLegacyCaseLegacyCaseSystem> {
  override fun fromJson(reader: d, customScalarAdapters: r): ServiceDeliveryLegacyCaseLegacyCaseSystem {
    val rawValue = reader.nextString()!!
    // Matching rawValue to a constant is left to safeValueOf; the string is not checked here.
    return ServiceDeliveryLegacyCaseLegacyCaseSystem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: ServiceDeliveryLegacyCaseLegacyCaseSystem
  ) {
    // Writes the same raw string form that fromJson reads.
    writer.B(value.rawValue)
  }
}
