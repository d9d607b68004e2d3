package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AvailableAppointmentTimesInput
import l2.c_2

object AvailableAppointmentTimesInput_InputAdapter : Adapter<AvailableAppointmentTimesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAppointmentTimesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableAppointmentTimesInput) {
    // Optional fields are written only when a value is present
    if (value.taskDefinitionId is Optional.Present) {
      // Every field here is optional, so a value with none present writes no keys at all.
      writer.a0("taskDefinitionId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.taskDefinitionId)
    }
    if (value.datePeriod is Optional.Present) {
      // Name and value stay inside the same check; moving writer.a0 out would leave a key with no
      // value.
      writer.a0("datePeriod")
      c_2.d(c_2.b(c_2.c(DatePeriodInput_InputAdapter,
          false))).c(writer, customScalarAdapters, value.datePeriod)
    }
    if (value.practitionerId is Optional.Present) {
      writer.a0("practitionerId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.practitionerId)
    }
    if (value.patientMemberAccountId is Optional.Present) {
      writer.a0("patientMemberAccountId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.patientMemberAccountId)
    }
  }
}
