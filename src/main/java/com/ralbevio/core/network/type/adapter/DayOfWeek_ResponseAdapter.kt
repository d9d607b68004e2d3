package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DayOfWeek
import l2.a_2
import l2.r

object DayOfWeek_ResponseAdapter : a_2<DayOfWeek> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: r): DayOfWeek {
    // The raw string is decoded through safeValueOf, and toJson writes rawValue, the same form
    // that is read here.
    val rawValue = reader.nextString()!!
    return DayOfWeek.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: DayOfWeek) {
    writer.B(value.rawValue)
  }
}
