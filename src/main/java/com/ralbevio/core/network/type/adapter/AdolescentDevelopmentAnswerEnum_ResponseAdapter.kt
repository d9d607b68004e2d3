package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AdolescentDevelopmentAnswerEnum
import l2.a_2
import l2.r

/**
 * Both directions use the raw string: fromJson passes the read string to safeValueOf, and toJson
 * writes rawValue.
 */
public object AdolescentDevelopmentAnswerEnum_ResponseAdapter :
    a_2<AdolescentDevelopmentAnswerEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AdolescentDevelopmentAnswerEnum {
    val rawValue = reader.nextString()!!

    return AdolescentDevelopmentAnswerEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AdolescentDevelopmentAnswerEnum,
  ) {
    writer.B(value.rawValue)
  }
}
