/*
 * Serializes a SaveBHAppointmentInput into the fields of a GraphQL input object. It only writes:
 * fromJson refuses to read one back. toJson writes name/value pairs into an object its caller has
 * already opened, which is why nested inputs go through obj() to get their own braces. The three
 * required fields are always written first. Each remaining field is an Optional and is written
 * only when Present, so Absent leaves the key out entirely while Present(null) sends an explicit
 * JSON null.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.SaveBHAppointmentInput
import com.ralbevio.core.network.type.UUID

object SaveBHAppointmentInput_InputAdapter : Adapter<SaveBHAppointmentInput> {
  /**
   * Input types only travel from client to server, so any attempt to parse one from a response
   * fails here with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBHAppointmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveBHAppointmentInput,
  ) {
    writer.name("appointmentTime")
    // AnyAdapter writes the value according to its runtime type, so appointmentTime may be a
    // string, number, map or list and is sent in that shape.
    AnyAdapter.toJson(writer, customScalarAdapters, value.appointmentTime)
    writer.name("psychologistId")
    // The wire form of this id is decided by the adapter that customScalarAdapters resolves for
    // UUID.type, not by this file.
    customScalarAdapters.responseAdapterFor<Any>(UUID.type).toJson(writer, customScalarAdapters, value.psychologistId)
    writer.name("segmentId")
    IntAdapter.toJson(writer, customScalarAdapters, value.segmentId)
    // Optional fields are only written when present
    if (value.preCallQuestionnaire is Optional.Present) {
      writer.name("preCallQuestionnaire")
      PreCallQuestionnaireInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.preCallQuestionnaire)
    }
    if (value.reviewOfSystems is Optional.Present) {
      writer.name("reviewOfSystems")
      ReviewOfSystemsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reviewOfSystems)
    }
    if (value.custodialMemberId is Optional.Present) {
      writer.name("custodialMemberId")
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.custodialMemberId)
    }
    if (value.selectedPharmacyId is Optional.Present) {
      writer.name("selectedPharmacyId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.selectedPharmacyId)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      // For example, Absent omits latitude, Present(null) writes "latitude": null and
      // Present(12.5) writes "latitude": 12.5; longitude follows the same rule.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.stateLoc is Optional.Present) {
      writer.name("stateLoc")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stateLoc)
    }
    if (value.followupRequestId is Optional.Present) {
      writer.name("followupRequestId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.followupRequestId)
    }
    if (value.originatingCallId is Optional.Present) {
      writer.name("originatingCallId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.originatingCallId)
    }
    if (value.photoDocumentIds is Optional.Present) {
      writer.name("photoDocumentIds")
      // Both the list and each element may be null, so Present(listOf(3, null)) writes [3,null]
      // and Present(null) writes null.
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.photoDocumentIds)
    }
    if (value.scheduleRequestUuid is Optional.Present) {
      writer.name("scheduleRequestUuid")
      customScalarAdapters.responseAdapterFor<Any>(UUID.type).nullable().present().toJson(writer, customScalarAdapters,
          value.scheduleRequestUuid)
    }
  }
}
