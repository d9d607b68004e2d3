package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServicePaymentChargeReason
import l2.a_2
import l2.r

public object ServicePaymentChargeReason_ResponseAdapter : a_2<ServicePaymentChargeReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ServicePaymentChargeReason {
    // No check is made on rawValue here before safeValueOf is given it.
    val rawValue = reader.nextString()!!
    return ServicePaymentChargeReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ServicePaymentChargeReason
  ) {
    // Writes rawValue, which matches the string form fromJson reads.
    writer.B(value.rawValue)
  }
}
