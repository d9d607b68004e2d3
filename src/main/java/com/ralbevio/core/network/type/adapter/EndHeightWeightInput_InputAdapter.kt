/*
 * Writes an EndHeightWeightInput as three name/value pairs into a JSON object the caller has
 * already opened: episodeOfCare as a string, then height and weight as numbers. Deserialization is
 * not supported and throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndHeightWeightInput

@StabilityInferred(parameters = 1)
object EndHeightWeightInput_InputAdapter : Adapter<EndHeightWeightInput> {
  /**
   * Throws IllegalStateException on every call, so the adapter is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndHeightWeightInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndHeightWeightInput) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // height and weight share the DoubleAdapter adapter and are always written in this fixed order, after
    // episodeOfCare.
    writer.name("height")
    // DoubleAdapter writes each Double as a JSON number, so height = 172.5 and weight = 70.25
    // produce "height": 172.5, "weight": 70.25.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("weight")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
  }
}
