package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PractitionerIDSystemEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Values travel as plain strings. fromJson reads one with nextString and maps it with
 * safeValueOf; toJson writes rawValue back.
 */
public object PractitionerIDSystemEnum_ResponseAdapter : a_2<PractitionerIDSystemEnum> {
  public override fun fromJson(reader: d, customScalarAdapters: r): PractitionerIDSystemEnum {
    val rawValue = reader.nextString()!!
    return PractitionerIDSystemEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: PractitionerIDSystemEnum,
  ) {
    // The enum is written as its raw string value.
    writer.B(value.rawValue)
  }
}
