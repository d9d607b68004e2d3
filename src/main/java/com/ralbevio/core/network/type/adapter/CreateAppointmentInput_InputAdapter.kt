/*
 * Turns a CreateAppointmentInput into the fields of a JSON object for a GraphQL request, and
 * refuses to parse one back. toJson writes name/value pairs in a fixed order and hands each value
 * to a scalar, enum, custom-scalar or nested-object adapter. It never opens or closes the object,
 * so the caller must already have begun one. Fields held in Optional are written only when
 * Present, and the rest are written on every call.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateAppointmentInput
import com.ralbevio.core.network.type.DateType

public object CreateAppointmentInput_InputAdapter : Adapter<CreateAppointmentInput> {

  /**
   * Input objects only travel from client to server, so reading one from JSON is rejected with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateAppointmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAppointmentInput) {
    writer.name("appointmentStartTime")
    // The start time is a custom scalar, so its adapter is looked up in customScalarAdapters by
    // the scalar's type each time this runs; which Kotlin value it accepts depends on what was
    // registered there.
    customScalarAdapters.responseAdapterFor<Any>(DateType.type).toJson(writer, customScalarAdapters,
        value.appointmentStartTime)
    // An Absent optional skips both name and value, so the key is missing from the JSON, while
    // Present(null) writes the key with null; for example Present("h1") gives
    // "appointmentHoldId":"h1".
    if (value.appointmentHoldId is Present) {
      writer.name("appointmentHoldId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.appointmentHoldId)
    }
    if (value.custodialMemberUuid is Present) {
      writer.name("custodialMemberUuid")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.custodialMemberUuid)
    }
    writer.name("patientUserId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.patientUserId)
    if (value.preCallQuestionnaire is Present) {
      writer.name("preCallQuestionnaire")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.preCallQuestionnaire)
    }
    writer.name("providerId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.providerId)
    if (value.reviewOfSystems is Present) {
      writer.name("reviewOfSystems")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.reviewOfSystems)
    }
    if (value.segmentId is Present) {
      writer.name("segmentId")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.segmentId)
    }
    if (value.virtualProviderType is Present) {
      writer.name("virtualProviderType")
      // The enum goes through its response adapter, and nullable() lets a Present(null) come out
      // as a JSON null.
      VirtualProviderType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.virtualProviderType)
    }
    if (value.coordinates is Present) {
      writer.name("coordinates")
      // present() unwraps the Optional first, nullable() writes null if the value is null, and
      // otherwise obj(false) puts the coordinate fields inside their own nested object under this
      // key.
      Coordinates_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
    }
    if (value.followupRequestId is Present) {
      writer.name("followupRequestId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.followupRequestId)
    }
    if (value.originatingCallId is Present) {
      writer.name("originatingCallId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.originatingCallId)
    }
    if (value.scheduleRequestId is Present) {
      writer.name("scheduleRequestId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.scheduleRequestId)
    }
  }
}
