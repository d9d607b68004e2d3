package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AvailableAppointmentSlotsForProviderInput
import l2.c_2

object AvailableAppointmentSlotsForProviderInput_InputAdapter :
    Adapter<AvailableAppointmentSlotsForProviderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAppointmentSlotsForProviderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableAppointmentSlotsForProviderInput) {
    // Optional fields are written only when a value is present
    if (value.patientUserId is Optional.Present) {
      // The key name sits inside the check, so it is never written without its value, and a
      // missing field leaves the key out entirely.
      writer.a0("patientUserId")
      c_2.d(c_2.i).c(writer, customScalarAdapters,
          value.patientUserId)
    }
    // providerId is required and always written, between the two optional keys.
    writer.a0("providerId")
    c_2.a.toJson(writer, customScalarAdapters, value.providerId)
    if (value.virtualProviderType is Optional.Present) {
      writer.a0("virtualProviderType")
      c_2.d(c_2.b(VirtualProviderType_ResponseAdapter)).c(writer, customScalarAdapters,
          value.virtualProviderType)
    }
  }
}
