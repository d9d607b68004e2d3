/*
 * Serializes an AvailableAppointmentTimesInput in which all four fields are Optional, so each one
 * is written only when Present. With every field Absent, no keys are written at all. The
 * surrounding braces come from an obj() wrapper at the call site, as the datePeriod line here
 * shows for its own nested type. Reading throws because the type is write-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AvailableAppointmentTimesInput

object AvailableAppointmentTimesInput_InputAdapter : Adapter<AvailableAppointmentTimesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAppointmentTimesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableAppointmentTimesInput) {
    // Optional fields are written only when a value is present
    if (value.taskDefinitionId is Optional.Present) {
      writer.name("taskDefinitionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.taskDefinitionId)
    }
    if (value.datePeriod is Optional.Present) {
      // Name and value stay inside the same check; moving writer.name out would leave a key with no
      // value.
      writer.name("datePeriod")
      // datePeriod is nested: obj() writes DatePeriodInput's fields inside their own object,
      // nullable() lets a Present(null) become JSON null, and present() unwraps the Optional.
      DatePeriodInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.datePeriod)
    }
    if (value.practitionerId is Optional.Present) {
      // A Present(null) practitionerId is written as "practitionerId": null, which differs from
      // leaving the key out when Absent.
      writer.name("practitionerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.practitionerId)
    }
    if (value.patientMemberAccountId is Optional.Present) {
      writer.name("patientMemberAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.patientMemberAccountId)
    }
  }
}
