package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServicePaymentStatus
import l2.a_2
import l2.r

public object ServicePaymentStatus_ResponseAdapter : a_2<ServicePaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ServicePaymentStatus {
    // safeValueOf alone decides how the read string maps to a constant.
    val rawValue = reader.nextString()!!
    return ServicePaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ServicePaymentStatus
  ) {
    // The output is rawValue, the same form that fromJson reads.
    writer.B(value.rawValue)
  }
}
