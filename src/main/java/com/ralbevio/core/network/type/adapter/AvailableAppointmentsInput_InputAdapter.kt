package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AvailableAppointmentsInput

object AvailableAppointmentsInput_InputAdapter : Adapter<AvailableAppointmentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAppointmentsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableAppointmentsInput) {
    // Optional fields are written only when a value is present
    if (value.taskID is Optional.Present) {
      // taskID is optional and skipped when absent; the five keys that follow are always written.
      writer.a0("taskID")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.taskID)
    }
    writer.a0("taskDefinitionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskDefinitionID)
    writer.a0("memberAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberAccountID)
    writer.a0("memberState")
    // memberState is written through USStates_ResponseAdapter's toJson, so it takes that enum
    // adapter's wire form.
    USStates_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberState)
    writer.a0("from")
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.a0("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
    if (value.practitionerID is Optional.Present) {
      // practitionerID is optional, so when it is absent the object ends after the required "to"
      // key.
      writer.a0("practitionerID")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.practitionerID)
    }
  }
}
