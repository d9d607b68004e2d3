package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CaseServiceTypesEnum
import l2.a_2
import l2.r

object CaseServiceTypesEnum_ResponseAdapter : a_2<CaseServiceTypesEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CaseServiceTypesEnum {
    // A null string throws at the !! before safeValueOf ever runs.
    val rawValue = reader.nextString()
    return CaseServiceTypesEnum.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CaseServiceTypesEnum,
  ) {
    writer.B(value.rawValue)
  }
}
