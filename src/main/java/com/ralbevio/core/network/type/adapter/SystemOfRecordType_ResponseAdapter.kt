/*
 * Converts the SystemOfRecordType enum to and from its JSON string. Reading takes the string from
 * nextString and maps it through safeValueOf, and writing emits value.rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SystemOfRecordType

public object SystemOfRecordType_ResponseAdapter :
    Adapter<SystemOfRecordType> {
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): SystemOfRecordType {
    // nextString is declared nullable, so the !! asserts a string and throws NullPointerException
    // if none is returned.
    val rawValue = reader.nextString()!!
    return SystemOfRecordType.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SystemOfRecordType) {
    writer.value(value.rawValue)
  }
}
