/*
 * Converts the preferred appointment format between the JSON string sent over the wire and the
 * Kotlin enum: fromJson reads a string and maps it through safeValueOf, and toJson writes
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreferredAppointmentFormat

public object PreferredAppointmentFormat_ResponseAdapter : Adapter<PreferredAppointmentFormat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredAppointmentFormat {
    // The !! turns a JSON null into a NullPointerException.
    val rawValue = reader.nextString()!!
    return PreferredAppointmentFormat.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredAppointmentFormat,
  ) {
    // The enum is written as its raw string value.
    writer.value(value.rawValue)
  }
}
