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

/**
 * Write-only adapter: this input is only ever serialized into a request, so reading one back from
 * JSON is treated as an error.
 */
object SaveBHAppointmentInput_InputAdapter : Adapter<SaveBHAppointmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBHAppointmentInput {
    // Always throws, so a misuse fails at once instead of yielding a half-built value.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The three required fields are always written first; each key write must be followed by exactly
   * one value write, or the object is left with a dangling key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveBHAppointmentInput,
  ) {
    writer.a0("appointmentTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.appointmentTime)
    writer.a0("psychologistId")
    customScalarAdapters.f(UUID.type).toJson(writer, customScalarAdapters, value.psychologistId)
    writer.a0("segmentId")
    IntAdapter.toJson(writer, customScalarAdapters, value.segmentId)
    // Optional fields are only written when present
    if (value.preCallQuestionnaire is Optional.Present) {
      writer.a0("preCallQuestionnaire")
      PreCallQuestionnaireInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.preCallQuestionnaire)
    }
    if (value.reviewOfSystems is Optional.Present) {
      writer.a0("reviewOfSystems")
      ReviewOfSystemsInput_InputAdapter.obj().nullable().present().c(writer, customScalarAdapters, value.reviewOfSystems)
    }
    if (value.custodialMemberId is Optional.Present) {
      writer.a0("custodialMemberId")
      customScalarAdapters.f(UUID.type).nullable().present().c(writer, customScalarAdapters,
          value.custodialMemberId)
    }
    if (value.selectedPharmacyId is Optional.Present) {
      writer.a0("selectedPharmacyId")
      NullableIntAdapter.present().c(writer, customScalarAdapters,
          value.selectedPharmacyId)
    }
    // Latitude and longitude are checked separately, so either one can be sent without the other.
    if (value.latitude is Optional.Present) {
      writer.a0("latitude")
      NullableDoubleAdapter.present().c(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.a0("longitude")
      NullableDoubleAdapter.present().c(writer, customScalarAdapters, value.longitude)
    }
    if (value.stateLoc is Optional.Present) {
      writer.a0("stateLoc")
      NullableStringAdapter.present().c(writer, customScalarAdapters, value.stateLoc)
    }
    if (value.followupRequestId is Optional.Present) {
      writer.a0("followupRequestId")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.followupRequestId)
    }
    if (value.originatingCallId is Optional.Present) {
      writer.a0("originatingCallId")
      NullableStringAdapter.present().c(writer, customScalarAdapters,
          value.originatingCallId)
    }
    if (value.photoDocumentIds is Optional.Present) {
      writer.a0("photoDocumentIds")
      NullableIntAdapter.list().nullable().present().c(writer,
          customScalarAdapters, value.photoDocumentIds)
    }
    // An absent optional field leaves its key out of the object entirely; nothing is written in
    // its place.
    if (value.scheduleRequestUuid is Optional.Present) {
      writer.a0("scheduleRequestUuid")
      customScalarAdapters.f(UUID.type).nullable().present().c(writer, customScalarAdapters,
          value.scheduleRequestUuid)
    }
  }
}
