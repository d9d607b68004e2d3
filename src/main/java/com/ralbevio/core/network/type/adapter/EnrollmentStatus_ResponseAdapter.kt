package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentStatus
import l2.a_2
import l2.r

/**
 * Enum adapter. Reading goes through safeValueOf on the string field, and writing hands rawValue
 * to the writer.
 */
object EnrollmentStatus_ResponseAdapter : a_2<EnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EnrollmentStatus {
    val stringValue = reader.nextString()!!
    return EnrollmentStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollmentStatus,
  ) {
    writer.B(value.rawValue)
  }
}
