package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentType
import l2.a_2
import l2.r

/**
 * Converts EnrollmentType to and from its raw string: safeValueOf when reading, rawValue when
 * writing.
 */
object EnrollmentType_ResponseAdapter : a_2<EnrollmentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EnrollmentType {
    val stringValue = reader.nextString()!!
    return EnrollmentType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollmentType,
  ) {
    writer.B(value.rawValue)
  }
}
