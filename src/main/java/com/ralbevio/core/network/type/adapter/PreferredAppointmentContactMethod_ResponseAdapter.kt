/*
 * Maps the preferred appointment contact method between its JSON string and the Kotlin enum,
 * reading with nextString and safeValueOf and writing rawValue back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreferredAppointmentContactMethod

public object PreferredAppointmentContactMethod_ResponseAdapter : Adapter<PreferredAppointmentContactMethod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredAppointmentContactMethod {
    // A JSON null here fails the !! with a NullPointerException instead of producing a null value.
    val rawValue = reader.nextString()!!
    return PreferredAppointmentContactMethod.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredAppointmentContactMethod,
  ) {
    // The enum is written as its raw string value.
    writer.value(value.rawValue)
  }
}
