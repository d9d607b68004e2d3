/*
 * Writes a PxTaskDisplayFilterInput as the key/value pairs of a JSON request object. It visits
 * five optional fields in a fixed order and emits each one only when it is Present. Nothing here
 * opens or closes the object, so the caller must already be inside one. Reading is unsupported:
 * fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.PxTaskDisplayFilterInput

@StabilityInferred(parameters = 1)
object PxTaskDisplayFilterInput_InputAdapter : Adapter<PxTaskDisplayFilterInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxTaskDisplayFilterInput,
  ) {
    // The adapter chain reads inside-out: present() unwraps the Optional, nullable() allows a null
    // list, and list() writes each element with StringAdapter.
    if (value.healthcareServiceIds is Present) {
      writer.name("healthcareServiceIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.healthcareServiceIds)
    }
    if (value.statuses is Present) {
      writer.name("statuses")
      PxTaskDisplayStatusInput_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.statuses)
    }
    if (value.priorities is Present) {
      writer.name("priorities")
      PxServiceDeliveryPriority_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.priorities)
    }
    // Unlike healthcareServiceIds, this list's elements also pass through
    // StringAdapter.nullable(), so a list such as ["a", null] is written element for element.
    if (value.selectedTaskIds is Present) {
      writer.name("selectedTaskIds")
      StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedTaskIds)
    }
    if (value.selectedAssigneeIds is Present) {
      writer.name("selectedAssigneeIds")
      StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.selectedAssigneeIds)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskDisplayFilterInput {
    throw IllegalStateException("Input type used in output position")
  }
}
