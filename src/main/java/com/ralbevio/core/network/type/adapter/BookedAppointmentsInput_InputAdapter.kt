/*
 * Serializes a BookedAppointmentsInput filter as the fields of an input object, and reading
 * throws. taskId is the only value that is always written. Period, member, practitioner and status
 * are added only when their Optional is Present. Nested values are delegated to the
 * DatePeriodInput and AppointmentStatusInput adapters.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BookedAppointmentsInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object BookedAppointmentsInput_InputAdapter : Adapter<BookedAppointmentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookedAppointmentsInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookedAppointmentsInput,
  ) {
    if (value.period is Present) {
      writer.name("period")
      // obj() wraps the period's field writer in its own braces, nullable() turns Present(null)
      // into a JSON null, and present() unwraps the Optional.
      DatePeriodInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.period)
    }
    if (value.memberAccountId is Present) {
      writer.name("memberAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberAccountId)
    }
    // taskId is required and written unconditionally. Its place between the optional fields only
    // affects the key order in the output.
    writer.name("taskId")
    StringAdapter.toJson(writer, customScalarAdapters, value.taskId)
    if (value.practitionerId is Present) {
      writer.name("practitionerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.practitionerId)
    }
    if (value.status is Present) {
      writer.name("status")
      // The status enum is written through AppointmentStatusInput_ResponseAdapter with the same
      // nullable and present wrapping, so Present(null) becomes "status": null.
      AppointmentStatusInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
