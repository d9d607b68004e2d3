package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.HealthcareServiceWIP
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object HealthcareServiceWIP_ResponseAdapter : a_2<HealthcareServiceWIP> {
  override fun fromJson(reader: d, customScalarAdapters: r): HealthcareServiceWIP {
    // The raw value is read first, then mapped to the type by safeValueOf.
    val rawValue = reader.nextString()!!
    return HealthcareServiceWIP.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: HealthcareServiceWIP,
  ) {
    // This sends rawValue back, the same form fromJson takes in.
    writer.B(value.rawValue)
  }
}
