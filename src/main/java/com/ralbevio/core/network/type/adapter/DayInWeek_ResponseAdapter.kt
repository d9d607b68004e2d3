/*
 * Converts DayInWeek to and from its JSON string: fromJson passes the raw string to safeValueOf,
 * and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DayInWeek

object DayInWeek_ResponseAdapter : Adapter<DayInWeek> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayInWeek {
    // A null string from the reader fails here at !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DayInWeek.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DayInWeek) {
    writer.value(value.rawValue)
  }
}
