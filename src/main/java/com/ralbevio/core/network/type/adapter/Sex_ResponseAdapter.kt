/*
 * Maps Sex to and from its raw JSON string, reading through safeValueOf and writing rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Sex

public object Sex_ResponseAdapter : Adapter<Sex> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Sex {
    // A JSON null here fails on !! with a NullPointerException instead of producing a Sex.
    val rawValue = reader.nextString()!!
    return Sex.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: Sex) {
    writer.value(value.rawValue)
  }
}
