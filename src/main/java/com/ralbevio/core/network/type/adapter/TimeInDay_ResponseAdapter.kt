/*
 * Converts TimeInDay values to and from their JSON string form for Apollo. fromJson reads one
 * string token and resolves it through TimeInDay.safeValueOf, and toJson writes the value's
 * rawValue back as a string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TimeInDay

public object TimeInDay_ResponseAdapter : Adapter<TimeInDay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimeInDay {
    val rawValue = reader.nextString()!!
    return TimeInDay.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimeInDay,
  ) {
    writer.value(value.rawValue)
  }
}
