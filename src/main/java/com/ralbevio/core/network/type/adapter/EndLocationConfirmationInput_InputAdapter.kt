package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndLocationConfirmationInput
import l2.c_2

@StabilityInferred(parameters = 1)
object EndLocationConfirmationInput_InputAdapter : Adapter<EndLocationConfirmationInput> {
  /**
   * This always throws, because only toJson is meaningful for an input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndLocationConfirmationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndLocationConfirmationInput) {
    writer.a0("coordinates")
    // coordinates delegates to Coordinates_InputAdapter wrapped by c_2.c with false. Its key is
    // written on every call, before episodeOfCare.
    c_2.c(Coordinates_InputAdapter, false).toJson(writer, customScalarAdapters, value.coordinates)
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
