package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndSymptomsListInput
import l2.c_2

public object EndSymptomsListInput_InputAdapter : Adapter<EndSymptomsListInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndSymptomsListInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndSymptomsListInput,
  ) {
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // symptoms is optional. The key is written only when the value is an Optional.Present; otherwise it is
    // left out of the object entirely.
    if (value.symptoms is Optional.Present) {
      writer.a0("symptoms")
      c_2.d(c_2.b(c_2.a(c_2.i))).c(writer, customScalarAdapters, value.symptoms)
    }
  }
}
