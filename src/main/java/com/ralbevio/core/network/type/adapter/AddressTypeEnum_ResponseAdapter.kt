package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AddressTypeEnum
import l2.a_2
import l2.r

/**
 * Enum adapter used in both directions: fromJson reads a string and maps it through safeValueOf,
 * and toJson writes rawValue.
 */
public object AddressTypeEnum_ResponseAdapter : a_2<AddressTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      AddressTypeEnum {
    val rawValue = reader.nextString()!!

    return AddressTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: AddressTypeEnum,
  ) {
    writer.B(value.rawValue)
  }
}
