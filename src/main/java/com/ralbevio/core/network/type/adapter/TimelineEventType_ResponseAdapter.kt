package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimelineEventType
import l2.a_2
import l2.r

public object TimelineEventType_ResponseAdapter : a_2<TimelineEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      TimelineEventType {
    // Decoded through safeValueOf; TimelineFilterInput also reuses this adapter's toJson to write
    // its types list.
    val rawValue = reader.nextString()!!
    return TimelineEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: TimelineEventType,
  ) {
    writer.B(value.rawValue)
  }
}
