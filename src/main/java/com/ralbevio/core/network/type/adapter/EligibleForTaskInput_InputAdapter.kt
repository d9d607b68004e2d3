/*
 * Writes an EligibleForTaskInput as a one-field GraphQL input object holding taskId, and refuses
 * deserialization. Only the pair itself is written, so the caller supplies the surrounding braces.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EligibleForTaskInput

@StabilityInferred(parameters = 1)
public object EligibleForTaskInput_InputAdapter : Adapter<EligibleForTaskInput> {
  /**
   * Always throws, because this input type is only written out and never
   * read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EligibleForTaskInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EligibleForTaskInput,
  ) {
    writer.name("taskId")
    // taskId is non-optional and written with StringAdapter. The result is "taskId": "..." inside
    // the caller's object, and the field can neither be sent as null nor left out.
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
  }
}
