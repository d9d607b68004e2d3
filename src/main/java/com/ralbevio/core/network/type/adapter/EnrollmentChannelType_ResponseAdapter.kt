package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentChannelType
import l2.a_2
import l2.r

/**
 * fromJson maps the read string through safeValueOf, and toJson hands rawValue to the writer. Keep
 * the two consistent.
 */
object EnrollmentChannelType_ResponseAdapter : a_2<EnrollmentChannelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EnrollmentChannelType {
    val stringValue = reader.nextString()!!
    return EnrollmentChannelType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollmentChannelType,
  ) {
    writer.B(value.rawValue)
  }
}
