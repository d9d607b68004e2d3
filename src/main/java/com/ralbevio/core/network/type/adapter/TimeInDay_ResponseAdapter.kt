package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimeInDay
import l2.a_2
import l2.r

public object TimeInDay_ResponseAdapter : a_2<TimeInDay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      TimeInDay {
    // Reads the raw string and maps it through safeValueOf; toJson writes rawValue back out.
    val rawValue = reader.nextString()!!
    return TimeInDay.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: TimeInDay,
  ) {
    writer.B(value.rawValue)
  }
}
