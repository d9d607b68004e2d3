/*
 * Serializes CompleteHubTaskInput so that workflowID and taskID are always written, and the
 * optional params list is written only when present. Each params entry is a nested object written
 * by CompleteHubTaskTuple_InputAdapter inside obj(), which opens and closes the object around that
 * adapter's key and value fields.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CompleteHubTaskInput
import com.ralbevio.core.network.type.CompleteHubTaskTuple

@StabilityInferred(parameters = 1)
object CompleteHubTaskInput_InputAdapter : Adapter<CompleteHubTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteHubTaskInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteHubTaskInput) {
    writer.name("workflowID")
    StringAdapter.toJson(writer, customScalarAdapters, value.workflowID)
    writer.name("taskID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskID)
    // params is written only when it is an Optional.Present instance. Each list element is written through
    // CompleteHubTaskTuple_InputAdapter.
    if (value.params is Optional.Present) {
      writer.name("params")
      // The wrappers apply from the inside out: obj() adds the braces, the first nullable() allows
      // a null element, list() builds the array, the second nullable() allows a null list, and
      // present() unwraps the Optional. For example, Present(listOf(null)) writes [null].
      CompleteHubTaskTuple_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.params as Optional.Present<List<CompleteHubTaskTuple?>?>)
    }
  }
}
