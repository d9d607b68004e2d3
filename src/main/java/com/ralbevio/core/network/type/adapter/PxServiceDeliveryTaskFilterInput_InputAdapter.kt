/*
 * Serializes a PxServiceDeliveryTaskFilterInput into the fields of a JSON request object. It only
 * writes: fromJson always throws IllegalStateException. Its single field, taskTypes, is emitted
 * only when it is set, so an unset filter produces no keys at all.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PxServiceDeliveryTaskFilterInput

@StabilityInferred(parameters = 1)
object PxServiceDeliveryTaskFilterInput_InputAdapter : Adapter<PxServiceDeliveryTaskFilterInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxServiceDeliveryTaskFilterInput,
  ) {
    // An Absent value skips both the key and the value. Present(null) is different: the nullable()
    // layer writes "taskTypes": null.
    if (value.taskTypes is Present) {
      writer.name("taskTypes")
      TaskType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.taskTypes)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxServiceDeliveryTaskFilterInput {
    throw IllegalStateException("Input type used in output position")
  }
}
