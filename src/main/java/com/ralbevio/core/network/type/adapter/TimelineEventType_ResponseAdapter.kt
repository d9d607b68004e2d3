/*
 * Maps TimelineEventType to and from a JSON string for Apollo, reading through
 * TimelineEventType.safeValueOf and writing rawValue. Besides decoding responses, its toJson is
 * reused by TimelineFilterInput_InputAdapter to write the types list.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimelineEventType

public object TimelineEventType_ResponseAdapter : Adapter<TimelineEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineEventType {
    val rawValue = reader.nextString()!!
    return TimelineEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineEventType,
  ) {
    writer.value(value.rawValue)
  }
}
