/*
 * Writes a RescheduleAppointmentRequestInput as a GraphQL input object and throws if asked to
 * decode one. Fields are emitted in a fixed order with no presence checks, so every call writes
 * appointmentID, availableAppointmentToken and memberState.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.RescheduleAppointmentRequestInput

@StabilityInferred(parameters = 1)
public object RescheduleAppointmentRequestInput_InputAdapter :
    Adapter<RescheduleAppointmentRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleAppointmentRequestInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleAppointmentRequestInput) {
    writer.name("appointmentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentID)
    writer.name("availableAppointmentToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.availableAppointmentToken)
    // memberState is handed to USStates_ResponseAdapter rather than StringAdapter, so its JSON
    // form is whatever that adapter writes.
    writer.name("memberState")
    USStates_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberState)
  }
}
