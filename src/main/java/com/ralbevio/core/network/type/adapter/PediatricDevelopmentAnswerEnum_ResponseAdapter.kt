package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PediatricDevelopmentAnswerEnum
import l2.a_2
import l2.r

public object PediatricDevelopmentAnswerEnum_ResponseAdapter :
    a_2<PediatricDevelopmentAnswerEnum> {
  /**
   * Reads the enum from its string with safeValueOf. toJson writes rawValue back, so a value read
   * here serializes to the same string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PediatricDevelopmentAnswerEnum =
      PediatricDevelopmentAnswerEnum.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PediatricDevelopmentAnswerEnum,
  ) {
    writer.B(value.rawValue)
  }
}
