/*
 * Serializes an AvailableCareDeliveryAppointmentsInput into the JSON variables of a GraphQL
 * request, and works in that one direction only. providerType and appointmentLengths are written
 * every time. Every other field is an Optional and is written only when it is Present, so an
 * Absent field leaves no key at all, while Present(null) writes an explicit null. toJson writes
 * names and values but never begins or ends an object, so the writer must already be inside an
 * open JSON object. UUID fields are written by whatever adapter customScalarAdapters returns for
 * the UUID scalar type.
 */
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

object AvailableCareDeliveryAppointmentsInput_InputAdapter : Adapter<AvailableCareDeliveryAppointmentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableCareDeliveryAppointmentsInput {
    // Input objects are only ever sent and never parsed from a response, so reading one fails at
    // once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AvailableCareDeliveryAppointmentsInput) {
    writer.name("providerType")
    // This is a non-null Int written with no Optional check, so providerType = 2 comes out as
    // "providerType": 2.
    IntAdapter.toJson(writer, customScalarAdapters, value.providerType)
    writer.name("appointmentLengths")
    // The list itself is non-null, but its elements may be null, so listOf(30, null) is written as
    // [30, null].
    NullableIntAdapter.list().toJson(writer, customScalarAdapters,
        value.appointmentLengths)
    if (value.providerIds is Present) {
      writer.name("providerIds")
      // The wrappers apply from the outside in. present() unwraps the Optional, nullable() writes
      // null for a Present(null), list() writes the array, and the inner nullable() lets a single
      // id be null before the UUID scalar adapter writes the rest.
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.providerIds)
    }
    if (value.memberQueue is Present) {
      writer.name("memberQueue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberQueue)
    }
    if (value.startDatetime is Present) {
      writer.name("startDatetime")
      // NullableAnyAdapter writes whatever runtime value the field holds, so the JSON form of the
      // datetime depends on what the caller stored in it.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.startDatetime)
    }
    if (value.endDatetime is Present) {
      writer.name("endDatetime")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.endDatetime)
    }
    if (value.gender is Present) {
      writer.name("gender")
      CareDeliveryGender_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.gender)
    }
    if (value.practiceOnly is Present) {
      writer.name("practiceOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.practiceOnly)
    }
    if (value.patientUuid is Present) {
      writer.name("patientUuid")
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.patientUuid)
    }
    if (value.latitude is Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.longitude)
    }
    if (value.focusArea is Present) {
      writer.name("focusArea")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.focusArea)
    }
    if (value.language is Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.language)
    }
    if (value.seekingCare is Present) {
      writer.name("seekingCare")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.seekingCare)
    }
    if (value.interpretationRequested is Present) {
      writer.name("interpretationRequested")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.interpretationRequested)
    }
    if (value.byProviderAppointments is Present) {
      writer.name("byProviderAppointments")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.byProviderAppointments)
    }
    if (value.isAfterHours is Present) {
      writer.name("isAfterHours")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isAfterHours)
    }
  }
}
