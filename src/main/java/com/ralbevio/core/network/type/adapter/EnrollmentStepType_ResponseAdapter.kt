package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EnrollmentStepType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Step types decode from the string field through safeValueOf and encode back from rawValue in
 * toJson.
 */
object EnrollmentStepType_ResponseAdapter : a_2<EnrollmentStepType> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      EnrollmentStepType {
    val stringValue = reader.nextString()!!
    return EnrollmentStepType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EnrollmentStepType,
  ) {
    writer.B(value.rawValue)
  }
}
