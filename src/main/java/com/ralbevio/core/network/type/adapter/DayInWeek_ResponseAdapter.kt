package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DayInWeek
import l2.a_2
import l2.r

object DayInWeek_ResponseAdapter : a_2<DayInWeek> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: r): DayInWeek {
    // The raw string is decoded through safeValueOf, and toJson writes rawValue, the same form
    // that is read here.
    val rawValue = reader.nextString()!!
    return DayInWeek.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: DayInWeek) {
    writer.B(value.rawValue)
  }
}
