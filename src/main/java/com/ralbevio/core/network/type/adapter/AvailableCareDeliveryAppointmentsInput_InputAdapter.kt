package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AvailableCareDeliveryAppointmentsInput
import com.ralbevio.core.network.type.UUID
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
    IntAdapter.toJson(writer, customScalarAdapters, value.providerType)
    writer.a0("appointmentLengths")
    NullableIntAdapter.list().b(writer, customScalarAdapters,
        value.appointmentLengths)
    // Each optional field below is handed to the writer only when it is Present. An absent field
    // is skipped outright, which is not the same as sending null.
    if (value.providerIds is Present) {
      writer.a0("providerIds")
      // providerIds and patientUuid get their adapter from customScalarAdapters by UUID.type
      // rather than from a fixed adapter.
      customScalarAdapters.f(UUID.type).nullable().list().nullable().present().c(writer, customScalarAdapters,
          value.providerIds)
    }
    if (value.memberQueue is Present) {
      writer.a0("memberQueue")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.memberQueue)
    }
    if (value.startDatetime is Present) {
      writer.a0("startDatetime")
      NullableAnyAdapter.present().c(writer, customScalarAdapters,
          value.startDatetime)
    }
    if (value.endDatetime is Present) {
      writer.a0("endDatetime")
      NullableAnyAdapter.present().c(writer, customScalarAdapters,
          value.endDatetime)
    }
    if (value.gender is Present) {
      writer.a0("gender")
      CareDeliveryGender_ResponseAdapter.nullable().present().c(writer, customScalarAdapters,
          value.gender)
    }
    if (value.practiceOnly is Present) {
      writer.a0("practiceOnly")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters,
          value.practiceOnly)
    }
    if (value.patientUuid is Present) {
      writer.a0("patientUuid")
      customScalarAdapters.f(UUID.type).nullable().present().c(writer, customScalarAdapters,
          value.patientUuid)
    }
    // latitude and longitude are checked separately, so either one can be sent without the other.
    if (value.latitude is Present) {
      writer.a0("latitude")
      NullableDoubleAdapter.present().c(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Present) {
      writer.a0("longitude")
      NullableDoubleAdapter.present().c(writer, customScalarAdapters,
          value.longitude)
    }
    if (value.focusArea is Present) {
      writer.a0("focusArea")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.focusArea)
    }
    if (value.language is Present) {
      writer.a0("language")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.language)
    }
    if (value.seekingCare is Present) {
      writer.a0("seekingCare")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters,
          value.seekingCare)
    }
    if (value.interpretationRequested is Present) {
      writer.a0("interpretationRequested")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters,
          value.interpretationRequested)
    }
    if (value.byProviderAppointments is Present) {
      writer.a0("byProviderAppointments")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters,
          value.byProviderAppointments)
    }
    if (value.isAfterHours is Present) {
      writer.a0("isAfterHours")
      NullableBooleanAdapter.present().c(writer, customScalarAdapters,
          value.isAfterHours)
    }
  }
}
