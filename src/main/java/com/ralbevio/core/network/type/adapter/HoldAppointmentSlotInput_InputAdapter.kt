/*
 * Serializes HoldAppointmentSlotInput as GraphQL variables. The three required fields are always
 * written in a fixed order, with the start time going through whatever adapter is registered for
 * the DateType scalar. The two optional fields appear only when set. Like the other input
 * adapters, it writes only name/value pairs inside an object the caller has opened, and it never
 * reads.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.HoldAppointmentSlotInput

public object HoldAppointmentSlotInput_InputAdapter : Adapter<HoldAppointmentSlotInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoldAppointmentSlotInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HoldAppointmentSlotInput,
  ) {
    writer.name("appointmentStartTime")
    // The JSON form of appointmentStartTime is decided by the adapter registered in
    // customScalarAdapters for DateType, not by this file.
    customScalarAdapters.responseAdapterFor<Any>(DateType.type).toJson(writer, customScalarAdapters, value.appointmentStartTime)
    writer.name("patientUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.patientUserId)
    writer.name("providerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
    // The same presence rule applies here: without an Optional.Present, neither key nor value is written.
    if (value.virtualProviderType is Optional.Present) {
      writer.name("virtualProviderType")
      // present() unwraps the Optional and nullable() lets an explicit null through.
      // Optional.Present(null) writes "virtualProviderType": null, while Optional.Absent leaves
      // the key out entirely.
      VirtualProviderType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.virtualProviderType)
    }
    if (value.custodialMemberUuid is Optional.Present) {
      writer.name("custodialMemberUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.custodialMemberUuid as Optional.Present<String?>)
    }
  }
}
