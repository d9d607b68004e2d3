/*
 * Writes a GetCareCoordinatorInput as a single required id string into an object the caller has
 * already opened, so id "c7" yields "id":"c7". fromJson always throws IllegalStateException
 * because this input type is never parsed from a response.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.GetCareCoordinatorInput

@StabilityInferred(parameters = 1)
object GetCareCoordinatorInput_InputAdapter : Adapter<GetCareCoordinatorInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCareCoordinatorInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCareCoordinatorInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
