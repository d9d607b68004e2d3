/*
 * Maps TimelineVisitType to and from JSON for Apollo. A string token is resolved through
 * TimelineVisitType.safeValueOf, and writing emits rawValue; a null token fails at the !! with a
 * NullPointerException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimelineVisitType

public object TimelineVisitType_ResponseAdapter : Adapter<TimelineVisitType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineVisitType {
    val rawValue = reader.nextString()!!
    return TimelineVisitType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimelineVisitType,
  ) {
    writer.value(value.rawValue)
  }
}
