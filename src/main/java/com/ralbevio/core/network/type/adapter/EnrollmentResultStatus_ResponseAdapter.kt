package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EnrollmentResultStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Decodes the string field via safeValueOf and encodes from rawValue. Keep rawValue aligned with
 * what safeValueOf looks up.
 */
object EnrollmentResultStatus_ResponseAdapter :
    a_2<EnrollmentResultStatus> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      EnrollmentResultStatus {
    val stringValue = reader.nextString()!!
    return EnrollmentResultStatus.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EnrollmentResultStatus,
  ) {
    writer.B(value.rawValue)
  }
}
