package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EnrollmentStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Enum adapter. Reading goes through safeValueOf on the string field, and writing hands rawValue
 * to the writer.
 */
object EnrollmentStatus_ResponseAdapter : a_2<EnrollmentStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      EnrollmentStatus {
    val stringValue = reader.nextString()!!
    return EnrollmentStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EnrollmentStatus,
  ) {
    writer.B(value.rawValue)
  }
}
