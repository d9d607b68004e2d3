/*
 * Serializes an EndPHQ2Input by writing only its episodeOfCare string, as a single key, into a
 * JSON object opened by the caller. Any attempt to deserialize it throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndPHQ2Input

@StabilityInferred(parameters = 1)
object EndPHQ2Input_InputAdapter : Adapter<EndPHQ2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndPHQ2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndPHQ2Input) {
    writer.name("episodeOfCare")
    // StringAdapter writes the value as a quoted JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
