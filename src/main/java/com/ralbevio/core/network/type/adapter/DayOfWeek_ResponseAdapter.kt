/*
 * Reads a DayOfWeek from a JSON string via safeValueOf and writes it back as its rawValue, the
 * same shape as the DayInWeek adapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DayOfWeek

object DayOfWeek_ResponseAdapter : Adapter<DayOfWeek> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayOfWeek {
    // The !! throws a NullPointerException when nextString yields null, so safeValueOf only ever
    // gets a string.
    val rawValue = reader.nextString()!!
    return DayOfWeek.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DayOfWeek) {
    writer.value(value.rawValue)
  }
}
