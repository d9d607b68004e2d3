package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimelineEventStatus
import l2.a_2
import l2.r

public object TimelineEventStatus_ResponseAdapter : a_2<TimelineEventStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      TimelineEventStatus {
    // Decodes the raw string through safeValueOf; toJson writes rawValue, so both directions use
    // the string form.
    val rawValue = reader.nextString()!!
    return TimelineEventStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: TimelineEventStatus,
  ) {
    writer.B(value.rawValue)
  }
}
