package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.EnrollmentChannelType
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * fromJson maps the read string through safeValueOf, and toJson hands rawValue to the writer. Keep
 * the two consistent.
 */
object EnrollmentChannelType_ResponseAdapter : a_2<EnrollmentChannelType> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      EnrollmentChannelType {
    val stringValue = reader.nextString()!!
    return EnrollmentChannelType.safeValueOf(stringValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: EnrollmentChannelType,
  ) {
    writer.B(value.rawValue)
  }
}
