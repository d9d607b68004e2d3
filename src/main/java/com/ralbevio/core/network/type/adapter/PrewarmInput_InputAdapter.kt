/*
 * Serializes a PrewarmInput into request JSON. Its single optional coordinates field is delegated
 * to CoordinateInput_InputAdapter inside an object wrapper. Decoding is not supported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CoordinateInput
import com.ralbevio.core.network.type.PrewarmInput

@StabilityInferred(parameters = 1)
object PrewarmInput_InputAdapter : Adapter<PrewarmInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrewarmInput {
    // PrewarmInput is only written as request input, so fromJson unconditionally throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrewarmInput,
  ) {
    // coordinates is the only field. When it is not an Optional.Present, this method writes nothing at all.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      
      // Present(null) writes "coordinates":null. A non-null value opens an object, lets
      // CoordinateInput_InputAdapter write its keys, and closes it, giving "coordinates":{...}.
      CoordinateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
    }
  }
}
