/*
 * Writes CompleteCareflowHUBTaskInput as three required JSON fields in a fixed order:
 * serviceDeliveryID, TaskDefinitionID and hubUserID. The two ids are plain strings, while
 * TaskDefinitionID is delegated to HUBTaskDefinitionID_ResponseAdapter. Reading is unsupported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CompleteCareflowHUBTaskInput

@StabilityInferred(parameters = 1)
object CompleteCareflowHUBTaskInput_InputAdapter : Adapter<CompleteCareflowHUBTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteCareflowHUBTaskInput = throw IllegalStateException("Input type used in output position")

  /**
   * No field here is optional, so every call emits all three keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteCareflowHUBTaskInput) {
    writer.name("serviceDeliveryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    // The key literal keeps its capital T, so renaming the Kotlin property would not change what
    // is sent.
    writer.name("TaskDefinitionID")
    HUBTaskDefinitionID_ResponseAdapter.toJson(writer, customScalarAdapters, value.TaskDefinitionID)
    writer.name("hubUserID")
    StringAdapter.toJson(writer, customScalarAdapters, value.hubUserID)
  }
}
