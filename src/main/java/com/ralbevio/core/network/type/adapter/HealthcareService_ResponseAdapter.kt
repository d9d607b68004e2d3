package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.HealthcareService
import l2.a_2
import l2.r
import p2.d
import p2.e_2

public object HealthcareService_ResponseAdapter : a_2<HealthcareService> {
  override fun fromJson(reader: d, customScalarAdapters: r): HealthcareService {
    // The raw value is read first and then handed to safeValueOf to get the type.
    val rawValue = reader.nextString()!!
    return HealthcareService.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: HealthcareService,
  ) {
    // This writes rawValue, so output matches the form read in.
    writer.B(value.rawValue)
  }
}
