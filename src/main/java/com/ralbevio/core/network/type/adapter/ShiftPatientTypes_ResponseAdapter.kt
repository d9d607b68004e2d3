package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ShiftPatientTypes
import l2.a_2
import l2.r

public object ShiftPatientTypes_ResponseAdapter : a_2<ShiftPatientTypes> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: r): ShiftPatientTypes {
    // The string read here becomes a ShiftPatientTypes only through safeValueOf.
    val rawValue = reader.nextString()!!
    return ShiftPatientTypes.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: r, value: ShiftPatientTypes) {
    // Writes rawValue as a plain string, the same form fromJson reads.
    writer.B(value.rawValue)
  }
}
