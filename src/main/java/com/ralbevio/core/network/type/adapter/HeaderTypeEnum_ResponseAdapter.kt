package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HeaderTypeEnum
import l2.a_2
import l2.r

public object HeaderTypeEnum_ResponseAdapter : a_2<HeaderTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      HeaderTypeEnum {
    val rawValue = reader.nextString()!!
    // safeValueOf turns the read string into a HeaderTypeEnum.
    return HeaderTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: HeaderTypeEnum,
  ) {
    // Writes rawValue, not the constant name; GetSectionsInput sends supportedHeaderTypes through
    // this adapter.
    writer.B(value.rawValue)
  }
}
