package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.AvailableCareDeliveryAppointmentsInput
import com.ralbevio.core.network.type.UUID
import l2.Adapters
import com.apollographql.apollo3.api.Optional.Present

/**
 * Serializes the appointment-availability query input. This type is write-only, so reading one
 * back is rejected.
 */
object AvailableCareDeliveryAppointmentsInput_InputAdapter : Adapter<AvailableCareDeliveryAppointmentsInput> {
  /**
   * Input objects never arrive in a response, so every call here throws instead of returning a
   * value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableCareDeliveryAppointmentsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableCareDeliveryAppointmentsInput) {
    // providerType and appointmentLengths are required. They reach the writer unconditionally, in
    // this order, before any optional field.
    writer.a0("providerType")
    Adapters.b.toJson(writer, customScalarAdapters, value.providerType)
    writer.a0("appointmentLengths")
    Adapters.a(Adapters.k).b(writer, customScalarAdapters,
        value.appointmentLengths)
    // Each optional field below is handed to the writer only when it is Present. An absent field
    // is skipped outright, which is not the same as sending null.
    if (value.providerIds is Present) {
      writer.a0("providerIds")
      // providerIds and patientUuid get their adapter from customScalarAdapters by UUID.type
      // rather than from a fixed adapter.
      Adapters.d(Adapters.b(Adapters.a(
          Adapters.b(customScalarAdapters.f(UUID.type))))).c(writer, customScalarAdapters,
          value.providerIds)
    }
    if (value.memberQueue is Present) {
      writer.a0("memberQueue")
      Adapters.d(Adapters.i).c(writer, customScalarAdapters,
          value.memberQueue)
    }
    if (value.startDatetime is Present) {
      writer.a0("startDatetime")
      Adapters.d(Adapters.m).c(writer, customScalarAdapters,
          value.startDatetime)
    }
    if (value.endDatetime is Present) {
      writer.a0("endDatetime")
      Adapters.d(Adapters.m).c(writer, customScalarAdapters,
          value.endDatetime)
    }
    if (value.gender is Present) {
      writer.a0("gender")
      Adapters.d(Adapters.b(CareDeliveryGender_ResponseAdapter)).c(writer, customScalarAdapters,
          value.gender)
    }
    if (value.practiceOnly is Present) {
      writer.a0("practiceOnly")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.practiceOnly)
    }
    if (value.patientUuid is Present) {
      writer.a0("patientUuid")
      Adapters.d(Adapters.b(customScalarAdapters.f(UUID.type))).c(writer, customScalarAdapters,
          value.patientUuid)
    }
    // latitude and longitude are checked separately, so either one can be sent without the other.
    if (value.latitude is Present) {
      writer.a0("latitude")
      Adapters.d(Adapters.j).c(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Present) {
      writer.a0("longitude")
      Adapters.d(Adapters.j).c(writer, customScalarAdapters,
          value.longitude)
    }
    if (value.focusArea is Present) {
      writer.a0("focusArea")
      Adapters.d(Adapters.i).c(writer, customScalarAdapters,
          value.focusArea)
    }
    if (value.language is Present) {
      writer.a0("language")
      Adapters.d(Adapters.i).c(writer, customScalarAdapters,
          value.language)
    }
    if (value.seekingCare is Present) {
      writer.a0("seekingCare")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.seekingCare)
    }
    if (value.interpretationRequested is Present) {
      writer.a0("interpretationRequested")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.interpretationRequested)
    }
    if (value.byProviderAppointments is Present) {
      writer.a0("byProviderAppointments")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.byProviderAppointments)
    }
    if (value.isAfterHours is Present) {
      writer.a0("isAfterHours")
      Adapters.d(Adapters.l).c(writer, customScalarAdapters,
          value.isAfterHours)
    }
  }
}
