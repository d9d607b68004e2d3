package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentStepType
import l2.a_2
import l2.r

/**
 * Step types decode from the string field through safeValueOf and encode back from rawValue in
 * toJson.
 */
object EnrollmentStepType_ResponseAdapter : a_2<EnrollmentStepType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EnrollmentStepType {
    val stringValue = reader.nextString()!!
    return EnrollmentStepType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollmentStepType,
  ) {
    writer.B(value.rawValue)
  }
}
