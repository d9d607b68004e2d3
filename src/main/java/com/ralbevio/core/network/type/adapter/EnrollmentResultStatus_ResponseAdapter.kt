package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentResultStatus
import l2.a_2
import l2.r

/**
 * Decodes the string field via safeValueOf and encodes from rawValue. Keep rawValue aligned with
 * what safeValueOf looks up.
 */
object EnrollmentResultStatus_ResponseAdapter :
    a_2<EnrollmentResultStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EnrollmentResultStatus {
    val stringValue = reader.nextString()!!
    return EnrollmentResultStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollmentResultStatus,
  ) {
    writer.B(value.rawValue)
  }
}
