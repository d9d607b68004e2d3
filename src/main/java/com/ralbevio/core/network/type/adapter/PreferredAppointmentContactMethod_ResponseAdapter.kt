package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreferredAppointmentContactMethod
import l2.a_2
import l2.r

/**
 * Values are exchanged as plain strings. The string read is mapped with safeValueOf, and toJson
 * writes rawValue back.
 */
public object PreferredAppointmentContactMethod_ResponseAdapter : a_2<PreferredAppointmentContactMethod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PreferredAppointmentContactMethod {
    val rawValue = reader.nextString()!!
    return PreferredAppointmentContactMethod.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PreferredAppointmentContactMethod,
  ) {
    // The enum is written as its raw string value.
    writer.B(value.rawValue)
  }
}
