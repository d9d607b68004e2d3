/*
 * Converts the legacy case system enum to and from a bare JSON string. Writing uses rawValue,
 * reading hands the string to safeValueOf, and no state is kept between calls.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveryLegacyCaseLegacyCaseSystem

public object ServiceDeliveryLegacyCaseLegacyCaseSystem_ResponseAdapter : Adapter<ServiceDeliveryLegacyCaseLegacyCaseSystem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceDeliveryLegacyCaseLegacyCaseSystem {
    // The !! makes a JSON null throw NullPointerException here, because the result type cannot be
    // null.
    val rawValue = reader.nextString()!!
    return ServiceDeliveryLegacyCaseLegacyCaseSystem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ServiceDeliveryLegacyCaseLegacyCaseSystem
  ) {
    writer.value(value.rawValue)
  }
}
