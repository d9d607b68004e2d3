package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SectionTypeEnum
import l2.a_2
import l2.r

public object SectionTypeEnum_ResponseAdapter : a_2<SectionTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): SectionTypeEnum {
    // A JSON null makes the !! throw NullPointerException; this adapter only accepts a string.
    val rawValue = reader.nextString()!!
    return SectionTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: SectionTypeEnum,
  ) {
    writer.B(value.rawValue)
  }
}
