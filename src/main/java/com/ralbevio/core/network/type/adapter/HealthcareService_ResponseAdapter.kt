/*
 * Reads a HealthcareService from the next string token through safeValueOf and writes it back out
 * as its rawValue. Decoding and encoding are symmetric.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HealthcareService

public object HealthcareService_ResponseAdapter : Adapter<HealthcareService> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HealthcareService {
    val rawValue = reader.nextString()!!
    return HealthcareService.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthcareService,
  ) {
    // Only the value is written, so the caller must emit the field name first.
    writer.value(value.rawValue)
  }
}
