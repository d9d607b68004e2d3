/*
 * Maps the BookAppointmentStatusCode enum to and from one JSON string. fromJson passes the raw
 * token to safeValueOf, and toJson writes rawValue, so a status that is read and then written
 * keeps its original text.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BookAppointmentStatusCode

@StabilityInferred(parameters = 1)
object BookAppointmentStatusCode_ResponseAdapter :
    Adapter<BookAppointmentStatusCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookAppointmentStatusCode {
    // A JSON null in this position throws through !!, and callers that expect null must wrap this
    // adapter.
    val rawValue = reader.nextString()!!
    return BookAppointmentStatusCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookAppointmentStatusCode,
  ) {
    writer.value(value.rawValue)
  }
}
