package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CompleteHubTaskInput
import l2.c_2

@StabilityInferred(parameters = 1)
object CompleteHubTaskInput_InputAdapter : Adapter<CompleteHubTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteHubTaskInput = throw IllegalStateException("Input type used in output position")

  /**
   * workflowID and taskID are always written. Only params is optional.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteHubTaskInput) {
    writer.a0("workflowID")
    c_2.a.toJson(writer, customScalarAdapters, value.workflowID)
    writer.a0("taskID")
    c_2.a.toJson(writer, customScalarAdapters, value.taskID)
    // params is written only when it is an Optional.Present instance. Each list element is written through
    // CompleteHubTaskTuple_InputAdapter.
    if (value.params is Optional.Present) {
      writer.a0("params")
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(CompleteHubTaskTuple_InputAdapter, false))))).c(writer, customScalarAdapters, value.params)
    }
  }
}
