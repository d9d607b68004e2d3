package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HealthcareService
import l2.a_2
import l2.r

public object HealthcareService_ResponseAdapter : a_2<HealthcareService> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): HealthcareService {
    // The raw value is read first and then handed to safeValueOf to get the type.
    val rawValue = reader.nextString()!!
    return HealthcareService.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HealthcareService,
  ) {
    // This writes rawValue, so output matches the form read in.
    writer.B(value.rawValue)
  }
}
