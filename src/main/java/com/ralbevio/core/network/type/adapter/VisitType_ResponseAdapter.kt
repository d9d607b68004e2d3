package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.VisitType
import l2.a_2
import l2.r

object VisitType_ResponseAdapter : a_2<VisitType> {
  /**
   * Reads the value as a string and maps it through safeValueOf; toJson writes rawValue back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      VisitType = VisitType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: VisitType,
  ) {
    writer.B(value.rawValue)
  }
}
