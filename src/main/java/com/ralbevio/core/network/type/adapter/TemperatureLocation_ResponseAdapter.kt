/*
 * Converts TemperatureLocation to and from a JSON string. It parses with
 * TemperatureLocation.safeValueOf and writes the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TemperatureLocation

public object TemperatureLocation_ResponseAdapter : Adapter<TemperatureLocation> {
  /**
   * If the reader yields null, the !! throws before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      TemperatureLocation.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TemperatureLocation,
  ) {
    writer.value(value.rawValue)
  }
}
