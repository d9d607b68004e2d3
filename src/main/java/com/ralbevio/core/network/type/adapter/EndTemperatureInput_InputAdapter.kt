/*
 * Turns an EndTemperatureInput into variable JSON with three required keys written in this order:
 * episodeOfCare, location and temperature. Each field goes through a different adapter, one for a
 * string, one for an enum-style value and one for a number. Reading one back always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndTemperatureInput

public object EndTemperatureInput_InputAdapter : Adapter<EndTemperatureInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndTemperatureInput {
    // Any attempt to parse this input type from a response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndTemperatureInput,
  ) {
    // All three keys are written on every call. None of these fields is Optional, so the server
    // always receives the full set.
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    writer.name("location")
    // location is delegated to TemperatureLocation_ResponseAdapter. temperature goes through
    // DoubleAdapter, not the StringAdapter used for episodeOfCare.
    TemperatureLocation_ResponseAdapter.toJson(writer, customScalarAdapters, value.location)
    writer.name("temperature")
    // The Double is written as a JSON number, not a quoted string. For example, 38.5 is sent as
    // 38.5.
    DoubleAdapter.toJson(writer, customScalarAdapters,
        value.temperature)
  }
}
