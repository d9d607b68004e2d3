package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndTemperatureInput
import l2.c_2

public object EndTemperatureInput_InputAdapter : Adapter<EndTemperatureInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndTemperatureInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndTemperatureInput,
  ) {
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
    writer.a0("location")
    // location is delegated to TemperatureLocation_ResponseAdapter. temperature goes through
    // c_2.c, not the c_2.a used for episodeOfCare.
    TemperatureLocation_ResponseAdapter.toJson(writer, customScalarAdapters, value.location)
    writer.a0("temperature")
    c_2.c.toJson(writer, customScalarAdapters,
        value.temperature)
  }
}
