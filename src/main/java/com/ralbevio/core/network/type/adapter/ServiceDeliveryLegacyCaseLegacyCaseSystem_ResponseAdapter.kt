package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ServiceDeliveryLegacyCaseLegacyCaseSystem
import l2.a_2
import l2.r

public object ServiceDeliveryLegacyCaseLegacyCaseSystem_ResponseAdapter : a_2<ServiceDeliveryLegacyCaseLegacyCaseSystem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): ServiceDeliveryLegacyCaseLegacyCaseSystem {
    val rawValue = reader.nextString()!!
    // Matching rawValue to a constant is left to safeValueOf; the string is not checked here.
    return ServiceDeliveryLegacyCaseLegacyCaseSystem.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: ServiceDeliveryLegacyCaseLegacyCaseSystem
  ) {
    // Writes the same raw string form that fromJson reads.
    writer.B(value.rawValue)
  }
}
