/*
 * Writes an EndLocationConfirmationInput as a coordinates object followed by the episodeOfCare
 * string. The obj() wrapper opens and closes the nested object, while the outer object that holds
 * both keys belongs to the caller. Reading throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.EndLocationConfirmationInput

@StabilityInferred(parameters = 1)
object EndLocationConfirmationInput_InputAdapter : Adapter<EndLocationConfirmationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndLocationConfirmationInput {
    // Throws on every call, so only toJson is usable.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndLocationConfirmationInput) {
    writer.name("coordinates")
    // coordinates delegates to Coordinates_InputAdapter wrapped by obj(), unbuffered. Its key is
    // written on every call, before episodeOfCare.
    Coordinates_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
