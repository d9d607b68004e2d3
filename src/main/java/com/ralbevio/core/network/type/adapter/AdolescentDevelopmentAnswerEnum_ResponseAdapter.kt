package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.AdolescentDevelopmentAnswerEnum
import l2.a_2
import l2.r
import p2.d
import p2.e_2

/**
 * Both directions use the raw string: fromJson passes the read string to safeValueOf, and toJson
 * writes rawValue.
 */
public object AdolescentDevelopmentAnswerEnum_ResponseAdapter :
    a_2<AdolescentDevelopmentAnswerEnum> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      AdolescentDevelopmentAnswerEnum {
    val rawValue = reader.nextString()!!

    return AdolescentDevelopmentAnswerEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: AdolescentDevelopmentAnswerEnum,
  ) {
    writer.B(value.rawValue)
  }
}
