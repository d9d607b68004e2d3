package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveryMilestoneStatus
import l2.a_2
import l2.r

public object ServiceDeliveryMilestoneStatus_ResponseAdapter : a_2<ServiceDeliveryMilestoneStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ServiceDeliveryMilestoneStatus {
    // Matching the read string to a constant is left entirely to safeValueOf.
    val rawValue = reader.nextString()!!
    return ServiceDeliveryMilestoneStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ServiceDeliveryMilestoneStatus
  ) {
    // Writes rawValue, the same string form fromJson reads.
    writer.B(value.rawValue)
  }
}
