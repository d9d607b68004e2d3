package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveryStatus
import l2.a_2
import l2.r

public object ServiceDeliveryStatus_ResponseAdapter : a_2<ServiceDeliveryStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ServiceDeliveryStatus {
    // safeValueOf alone turns the raw string into a constant.
    val rawValue = reader.nextString()!!
    return ServiceDeliveryStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ServiceDeliveryStatus
  ) {
    // The output is rawValue, the same form that fromJson reads.
    writer.B(value.rawValue)
  }
}
