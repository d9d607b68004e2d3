/*
 * Serializes CompletePractitionerTaskInput as two required string fields, taskId and formWIP, into
 * an already-open JSON object. Reading this type from JSON is not supported and throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CompletePractitionerTaskInput

@StabilityInferred(parameters = 1)
object CompletePractitionerTaskInput_InputAdapter : Adapter<CompletePractitionerTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletePractitionerTaskInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletePractitionerTaskInput) {
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
    writer.name("formWIP")
    // formWIP goes out as a single JSON string, so any structure inside it is not parsed here and
    // is only escaped as string content by the writer.
    StringAdapter.toJson(writer, customScalarAdapters, value.formWIP)
  }
}
