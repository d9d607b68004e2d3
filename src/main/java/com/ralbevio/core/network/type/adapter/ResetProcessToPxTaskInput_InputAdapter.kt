/*
 * Serializes a ResetProcessToPxTaskInput, whose only field is the required taskId string, into a
 * GraphQL input object; decoding throws IllegalStateException because this adapter supports only
 * writing.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ResetProcessToPxTaskInput

@StabilityInferred(parameters = 1)
object ResetProcessToPxTaskInput_InputAdapter : Adapter<ResetProcessToPxTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetProcessToPxTaskInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetProcessToPxTaskInput) {
    // The key must be written before its value, since JsonWriter expects a name ahead of each
    // value inside an object.
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
  }
}
