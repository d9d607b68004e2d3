package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EnrollmentType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Converts EnrollmentType to and from its raw string: safeValueOf when reading, rawValue when
 * writing.
 */
object EnrollmentType_ResponseAdapter : a_2<EnrollmentType> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      EnrollmentType {
    val stringValue = reader.nextString()!!
    return EnrollmentType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EnrollmentType,
  ) {
    writer.B(value.rawValue)
  }
}
