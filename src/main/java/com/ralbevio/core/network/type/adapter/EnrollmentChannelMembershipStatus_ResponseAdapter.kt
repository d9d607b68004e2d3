package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EnrollmentChannelMembershipStatus
import l2.a_2
import l2.r

/**
 * Reads the enum from a string field through safeValueOf and writes rawValue back. Round-tripping
 * relies on rawValue matching what safeValueOf accepts.
 */
object EnrollmentChannelMembershipStatus_ResponseAdapter :
    a_2<EnrollmentChannelMembershipStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      EnrollmentChannelMembershipStatus {
    val stringValue = reader.nextString()!!
    return EnrollmentChannelMembershipStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EnrollmentChannelMembershipStatus,
  ) {
    writer.B(value.rawValue)
  }
}
