/*
 * Maps the System enum to and from its JSON string form. Writing emits rawValue, and reading hands
 * the string to System.safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.System

public object System_ResponseAdapter : Adapter<System> {
  public override fun fromJson(reader: JsonReader,
                               customScalarAdapters: CustomScalarAdapters): System {
    // The !! throws NullPointerException if the reader returns no string, so safeValueOf only ever
    // sees a non-null value.
    val rawValue = reader.nextString()!!
    return System.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: System) {
    writer.value(value.rawValue)
  }
}
