package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CompletePractitionerTaskInput
import l2.c_2

@StabilityInferred(parameters = 1)
object CompletePractitionerTaskInput_InputAdapter : Adapter<CompletePractitionerTaskInput> {
  /**
   * Reading always throws, because this type is only written as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletePractitionerTaskInput = throw IllegalStateException("Input type used in output position")

  /**
   * Both fields are required and are written unconditionally, with the same adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletePractitionerTaskInput) {
    writer.a0("taskId")
    c_2.a.toJson(writer, customScalarAdapters, value.taskId)
    writer.a0("formWIP")
    c_2.a.toJson(writer, customScalarAdapters, value.formWIP)
  }
}
