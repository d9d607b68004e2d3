/*
 * Reads and writes the service delivery status enum as a bare JSON string. It writes rawValue,
 * reads through safeValueOf, and keeps no state.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveryStatus

public object ServiceDeliveryStatus_ResponseAdapter : Adapter<ServiceDeliveryStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceDeliveryStatus {
    // The !! rejects a JSON null with NullPointerException, because the enum result cannot be
    // null.
    val rawValue = reader.nextString()!!
    return ServiceDeliveryStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServiceDeliveryStatus
  ) {
    writer.value(value.rawValue)
  }
}
