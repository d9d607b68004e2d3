/*
 * Writes an AvailableAppointmentsInput as request JSON. taskDefinitionID, memberAccountID,
 * memberState, from and to are always written, while taskID and practitionerID appear only when
 * Present. from and to go through AnyAdapter, which writes whatever Kotlin value they hold as
 * JSON, and memberState is an enum written by USStates_ResponseAdapter. Reading throws because the
 * type is write-only.
 */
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
      writer.name("taskID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taskID)
    }
    writer.name("taskDefinitionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskDefinitionID)
    writer.name("memberAccountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberAccountID)
    writer.name("memberState")
    USStates_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberState)
    writer.name("from")
    // AnyAdapter picks the JSON form from the runtime type of from, so the caller must pass a
    // value it can encode, such as a String, number, Map or List.
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
    if (value.practitionerID is Optional.Present) {
      // When Absent, practitionerID is simply left out, so the object ends after the to field.
      writer.name("practitionerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.practitionerID)
    }
  }
}
