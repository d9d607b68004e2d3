package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AbilityEnum
import l2.a_2
import l2.r

/**
 * The enum travels as its raw string: toJson writes rawValue and fromJson maps the read string
 * back through safeValueOf.
 */
public object AbilityEnum_ResponseAdapter : a_2<AbilityEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): AbilityEnum =
      AbilityEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AbilityEnum,
  ) {
    writer.B(value.rawValue)
  }
}
