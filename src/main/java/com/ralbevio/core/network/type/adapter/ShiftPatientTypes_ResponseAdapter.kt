/*
 * Maps ShiftPatientTypes to and from a raw JSON string, reading with safeValueOf and writing
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ShiftPatientTypes

public object ShiftPatientTypes_ResponseAdapter : Adapter<ShiftPatientTypes> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ShiftPatientTypes {
    // The !! means a JSON null throws a NullPointerException here rather than being passed on as
    // null.
    val rawValue = reader.nextString()!!
    return ShiftPatientTypes.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: ShiftPatientTypes) {
    writer.value(value.rawValue)
  }
}
