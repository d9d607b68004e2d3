package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DODEntityTypeEnum
import l2.a_2
import l2.r

object DODEntityTypeEnum_ResponseAdapter : a_2<DODEntityTypeEnum> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: r): DODEntityTypeEnum {
    // The raw string read here is turned into a constant by safeValueOf.
    val rawValue = reader.nextString()!!
    return DODEntityTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: DODEntityTypeEnum) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.B(value.rawValue)
  }
}
