/*
 * Converts BreakglassScopeInput enum values to and from a bare JSON string holding the value's
 * rawValue, so what toJson writes is the same text that fromJson reads back.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BreakglassScopeInput

public object BreakglassScopeInput_ResponseAdapter : Adapter<BreakglassScopeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakglassScopeInput {
    // The !! turns a null from the reader into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return BreakglassScopeInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BreakglassScopeInput,
  ) {
    writer.value(value.rawValue)
  }
}
