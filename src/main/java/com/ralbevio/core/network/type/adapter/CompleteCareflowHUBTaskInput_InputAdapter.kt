package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CompleteCareflowHUBTaskInput
import l2.a_2
import l2.c_2
import l2.r

@StabilityInferred(parameters = 1)
object CompleteCareflowHUBTaskInput_InputAdapter : a_2<CompleteCareflowHUBTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): CompleteCareflowHUBTaskInput = throw IllegalStateException("Input type used in output position")

  /**
   * All three fields are required and are written unconditionally, in this order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: r, value: CompleteCareflowHUBTaskInput) {
    writer.a0("serviceDeliveryID")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    writer.a0("TaskDefinitionID")
    HUBTaskDefinitionID_ResponseAdapter.toJson(writer, customScalarAdapters, value.TaskDefinitionID)
    writer.a0("hubUserID")
    c_2.a.toJson(writer, customScalarAdapters, value.hubUserID)
  }
}
