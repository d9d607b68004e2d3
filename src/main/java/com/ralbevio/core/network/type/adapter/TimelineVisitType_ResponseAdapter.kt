package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimelineVisitType
import l2.a_2
import l2.r

public object TimelineVisitType_ResponseAdapter : a_2<TimelineVisitType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      TimelineVisitType {
    // Decodes the raw string through safeValueOf; toJson writes rawValue back out in the same
    // form.
    val rawValue = reader.nextString()!!
    return TimelineVisitType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: TimelineVisitType,
  ) {
    writer.B(value.rawValue)
  }
}
