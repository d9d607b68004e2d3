/*
 * Converts the milestone status enum between a JSON string and the Kotlin type. The writer emits
 * rawValue and the reader passes the string to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveryMilestoneStatus

public object ServiceDeliveryMilestoneStatus_ResponseAdapter : Adapter<ServiceDeliveryMilestoneStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceDeliveryMilestoneStatus {
    // A JSON null fails at !! with NullPointerException, since the returned enum is non-null.
    val rawValue = reader.nextString()!!
    return ServiceDeliveryMilestoneStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServiceDeliveryMilestoneStatus
  ) {
    writer.value(value.rawValue)
  }
}
