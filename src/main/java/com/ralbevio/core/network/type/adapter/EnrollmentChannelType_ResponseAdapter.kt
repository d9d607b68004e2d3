/*
 * Maps EnrollmentChannelType between JSON strings and enum values, reading through safeValueOf and
 * writing rawValue, so both directions are supported.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentChannelType

object EnrollmentChannelType_ResponseAdapter : Adapter<EnrollmentChannelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnrollmentChannelType {
    val stringValue = reader.nextString()!!
    return EnrollmentChannelType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnrollmentChannelType,
  ) {
    // rawValue is written as a bare string value, so the caller supplies any field name.
    writer.value(value.rawValue)
  }
}
