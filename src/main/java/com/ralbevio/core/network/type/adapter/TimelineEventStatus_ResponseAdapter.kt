/*
 * Maps TimelineEventStatus to and from JSON for Apollo. A single string token is resolved through
 * TimelineEventStatus.safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimelineEventStatus

public object TimelineEventStatus_ResponseAdapter : Adapter<TimelineEventStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineEventStatus {
    // The !! turns a null result from nextString into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return TimelineEventStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineEventStatus,
  ) {
    writer.value(value.rawValue)
  }
}
