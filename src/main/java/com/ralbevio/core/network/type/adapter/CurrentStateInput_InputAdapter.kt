/*
 * Writes a CurrentStateInput into an already-open JSON object for a GraphQL request, and throws if
 * used to read. It sends a required string, episodeOfCare, followed by an optional enum, task.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CurrentStateInput

@StabilityInferred(parameters = 1)
object CurrentStateInput_InputAdapter :
    Adapter<CurrentStateInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CurrentStateInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentStateInput) {
    // episodeOfCare is always written, but task only when it is an Optional.Present.
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    if (value.task is Optional.Present) {
      writer.name("task")
      // The enum is written through IntakeTask_ResponseAdapter. nullable() lets Present(null)
      // produce "task": null, and Absent skips the key.
      com.ralbevio.core.network.type.adapter.IntakeTask_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.task)
    }
  }
}
